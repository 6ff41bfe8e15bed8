// Stand-in for Minecraft's net.minecraft.nbt.NBTTagCompound.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, NBTBase> tags = new LinkedHashMap<String, NBTBase>();

    public void func_74782_a(String key, NBTBase value) { this.tags.put(key, value); }
    public void func_74774_a(String key, byte value) { this.tags.put(key, new NBTPrimitive(value, 1)); }
    public void func_74777_a(String key, short value) { this.tags.put(key, new NBTPrimitive(value, 2)); }
    public void func_74768_a(String key, int value) { this.tags.put(key, new NBTPrimitive(value, 3)); }
    public void func_74776_a(String key, float value) { this.tags.put(key, new NBTPrimitive(value, 5)); }
    public void func_74780_a(String key, double value) { this.tags.put(key, new NBTPrimitive(value, 6)); }
    public void func_74778_a(String key, String value) { this.tags.put(key, new NBTTagString(value)); }
    public void func_74757_a(String key, boolean value) { this.func_74774_a(key, (byte)(value ? 1 : 0)); }

    public NBTBase func_74781_a(String key) { return this.tags.get(key); }
    public boolean func_74764_b(String key) { return this.tags.containsKey(key); }
    /** Type 99 matches any numeric tag. */
    public boolean func_150297_b(String key, int type) {
        NBTBase tag = this.tags.get(key);
        return tag != null && (tag.func_74732_a() == type || type == 99 && tag instanceof NBTPrimitive);
    }

    private NBTPrimitive number(String key) { return this.func_150297_b(key, 99) ? (NBTPrimitive)this.tags.get(key) : new NBTPrimitive(0, 3); }
    public byte func_74771_c(String key) { return this.number(key).func_150290_f(); }
    public short func_74765_d(String key) { return (short)this.number(key).func_150287_d(); }
    public int func_74762_e(String key) { return this.number(key).func_150287_d(); }
    public float func_74760_g(String key) { return this.number(key).func_150288_h(); }
    public double func_74769_h(String key) { return this.number(key).func_150286_g(); }
    public boolean func_74767_n(String key) { return this.func_74771_c(key) != 0; }
    public String func_74779_i(String key) { return this.func_150297_b(key, 8) ? ((NBTTagString)this.tags.get(key)).func_150285_a_() : ""; }
    public NBTTagCompound func_74775_l(String key) { return this.func_150297_b(key, 10) ? (NBTTagCompound)this.tags.get(key) : new NBTTagCompound(); }
    public NBTTagList func_150295_c(String key, int type) {
        if (this.func_150297_b(key, 9)) {
            NBTTagList list = (NBTTagList)this.tags.get(key);
            if (list.func_74745_c() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    @Override public byte func_74732_a() { return 10; }
    @Override public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : this.tags.entrySet()) copy.tags.put(e.getKey(), e.getValue().func_74737_b());
        return copy;
    }
    /**
     * Equality compares printed text, so the same tags added in another order compare unequal, and
     * a byte 1 equals an int 1 because both print "1"; Minecraft compares tag maps by type and
     * ignores order.
     */
    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && o.toString().equals(this.toString()); }
    @Override public int hashCode() { return this.toString().hashCode(); }
    /**
     * Prints Java map form such as {Count=1}, not Minecraft's key:value form.
     */
    @Override public String toString() { return this.tags.toString(); }
}
