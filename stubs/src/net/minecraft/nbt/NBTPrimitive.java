// Stand-in for Minecraft's net.minecraft.nbt.NBTPrimitive, standing for its numeric tags.
package net.minecraft.nbt;

/**
 * One class serves every numeric tag type, unlike Minecraft's subclass per type.
 */
public class NBTPrimitive extends NBTBase {
    private final Number value;
    private final byte id;

    public NBTPrimitive(Number value, int id) {
        this.value = value;
        this.id = (byte)id;
    }

    public int func_150287_d() { return this.value.intValue(); }
    public byte func_150290_f() { return this.value.byteValue(); }
    public float func_150288_h() { return this.value.floatValue(); }
    public double func_150286_g() { return this.value.doubleValue(); }
    @Override public byte func_74732_a() { return this.id; }
    @Override public NBTBase func_74737_b() { return this; }
    @Override public String toString() { return String.valueOf(this.value); }
}
