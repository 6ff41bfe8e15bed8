// Stand-in for Forge's net.minecraftforge.common.config.ConfigCategory.
package net.minecraftforge.common.config;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class ConfigCategory {
    private final String name;
    final Map<String, Property> properties = new TreeMap<String, Property>();

    public ConfigCategory(String name) { this.name = name; }

    public String getName() { return this.name; }
    public Collection<Property> getOrderedValues() { return this.properties.values(); }
    public Property get(String key) { return this.properties.get(key); }
}
