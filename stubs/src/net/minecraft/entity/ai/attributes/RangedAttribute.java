// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.RangedAttribute.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue;
    private final double minimumValue;
    private final double maximumValue;

    /**
     * Minecraft throws when the minimum is above the maximum or the default lies outside them, but
     * this stub does not.
     */
    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    @Override public String func_111108_a() { return this.name; }
    @Override public double func_111110_b() { return this.defaultValue; }
    @Override public double func_111109_a(double value) { return Math.max(this.minimumValue, Math.min(this.maximumValue, value)); }
}
