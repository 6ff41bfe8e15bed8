// Stand-in for Minecraft's net.minecraft.nbt.NBTTagList.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    /**
     * Accepts any tag, while Minecraft's list rejects one whose type differs from the first
     * element's.
     */
    public void func_74742_a(NBTBase tag) { this.tags.add(tag); }
    public int func_74745_c() { return this.tags.size(); }
    public NBTTagCompound func_150305_b(int i) {
        return i >= 0 && i < this.tags.size() && this.tags.get(i) instanceof NBTTagCompound ? (NBTTagCompound)this.tags.get(i) : new NBTTagCompound();
    }
    public double func_150309_d(int i) { return i < this.tags.size() ? ((NBTPrimitive)this.tags.get(i)).func_150286_g() : 0; }
    public float func_150308_e(int i) { return i < this.tags.size() ? ((NBTPrimitive)this.tags.get(i)).func_150288_h() : 0; }
    public int func_150303_d() { return this.tags.isEmpty() ? 0 : this.tags.get(0).func_74732_a(); }

    @Override public byte func_74732_a() { return 9; }
    @Override public NBTTagList func_74737_b() {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : this.tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }
    @Override public String toString() { return this.tags.toString(); }
}
