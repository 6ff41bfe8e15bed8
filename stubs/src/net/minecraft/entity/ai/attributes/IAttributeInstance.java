// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.IAttributeInstance (no modifiers).
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
    private final IAttribute attribute;
    private double baseValue;

    public IAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    public IAttribute func_111123_a() { return this.attribute; }
    public double func_111125_b() { return this.baseValue; }
    public void func_111128_a(double value) { this.baseValue = value; }
    /**
     * Only clamps the base value, while Minecraft also applies any modifiers first.
     */
    public double func_111126_e() { return this.attribute.func_111109_a(this.baseValue); }
}
