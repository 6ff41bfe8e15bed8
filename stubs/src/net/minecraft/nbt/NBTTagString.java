// Stand-in for Minecraft's net.minecraft.nbt.NBTTagString.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
    private final String data;

    public NBTTagString(String data) { this.data = data; }

    public String func_150285_a_() { return this.data; }
    @Override public byte func_74732_a() { return 8; }
    @Override public NBTBase func_74737_b() { return this; }
    /**
     * Quotes without escaping inner quotes, unlike Minecraft.
     */
    @Override public String toString() { return "\"" + this.data + "\""; }
}
