// Stand-in for Minecraft's net.minecraft.nbt.NBTBase.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** Type id: 1 byte, 3 int, 5 float, 6 double, 8 string, 9 list, 10 compound. */
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();
}
