// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.AbstractAttributeMap.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AbstractAttributeMap {
    private final Map<String, IAttributeInstance> attributes = new HashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return this.attributes.get(attribute.func_111108_a()); }
    public IAttributeInstance func_111152_a(String name) { return this.attributes.get(name); }
    public Collection<IAttributeInstance> func_111146_a() { return this.attributes.values(); }

    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (this.attributes.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        // Builds the instance directly, while Minecraft's class is abstract and leaves making it
        // to a subclass.
        IAttributeInstance instance = new IAttributeInstance(attribute);
        this.attributes.put(attribute.func_111108_a(), instance);
        return instance;
    }
}
