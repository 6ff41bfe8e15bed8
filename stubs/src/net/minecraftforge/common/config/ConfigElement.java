// Stand-in for Forge's net.minecraftforge.common.config.ConfigElement.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    public ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    @Override public String getName() { return this.property != null ? this.property.getName() : this.category.getName(); }
    @Override public boolean isProperty() { return this.property != null; }
    @Override public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<IConfigElement>();
        if (this.category != null) {
            // Only properties become children here; Forge's ConfigElement also lists the
            // category's child categories.
            for (Property p : this.category.getOrderedValues()) children.add(new ConfigElement(p));
        }
        return children;
    }
    @Override public Object get() { return this.property == null ? null : this.property.getString(); }
    @Override public void set(Object value) { this.property.set(String.valueOf(value)); }
    public boolean hasChanged() { return this.property != null && this.property.hasChanged(); }
    public void resetChangedState() { if (this.property != null) this.property.resetChangedState(); }
}
