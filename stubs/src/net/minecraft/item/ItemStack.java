// Stand-in for Minecraft's net.minecraft.item.ItemStack.
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item)null);
    private final Item item;
    private int count;
    private int meta;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = Math.max(0, meta);
    }

    /** Reads id, Count, Damage and tag; an unknown id gives an empty stack. */
    public ItemStack(NBTTagCompound compound) {
        this(Item.func_111206_d(compound.func_74779_i("id")), compound.func_74771_c("Count"), compound.func_74765_d("Damage"));
        if (compound.func_150297_b("tag", 10)) this.tag = compound.func_74775_l("tag").func_74737_b();
    }

    public boolean func_190926_b() { return this == field_190927_a || this.item == null || this.item == Items.field_190931_a || this.count <= 0; }
    public Item func_77973_b() { return this.func_190926_b() ? Items.field_190931_a : this.item; }
    public int func_190916_E() { return this.func_190926_b() ? 0 : this.count; }
    public void func_190920_e(int count) { this.count = count; }
    public void func_190917_f(int n) { this.count += n; }
    public void func_190918_g(int n) { this.count -= n; }
    public int func_77960_j() { return this.meta; }
    public int func_77976_d() { return this.func_77973_b().func_77639_j(); }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(this.item, this.count, this.meta);
        if (this.tag != null) copy.tag = this.tag.func_74737_b();
        return this.func_190926_b() ? field_190927_a : copy;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound compound) {
        compound.func_74778_a("id", String.valueOf(this.func_77973_b().getRegistryName()));
        compound.func_74774_a("Count", (byte)this.count);
        compound.func_74777_a("Damage", (short)this.meta);
        if (this.tag != null) compound.func_74782_a("tag", this.tag.func_74737_b());
        return compound;
    }

    public NBTTagCompound serializeNBT() { return this.func_77955_b(new NBTTagCompound()); }

    public boolean func_77942_o() { return this.tag != null; }
    public NBTTagCompound func_77978_p() { return this.tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

    public void func_77966_a(Enchantment enchantment, int level) {
        if (this.tag == null) this.tag = new NBTTagCompound();
        if (!this.tag.func_150297_b("ench", 9)) this.tag.func_74782_a("ench", new NBTTagList());
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short)Enchantment.func_185258_b(enchantment));
        entry.func_74777_a("lvl", (short)level);
        ((NBTTagList)this.tag.func_74781_a("ench")).func_74742_a(entry);
    }

    public NBTTagList func_77986_q() { return this.tag != null ? this.tag.func_150295_c("ench", 10) : new NBTTagList(); }
    public boolean func_77948_v() { return this.func_77986_q().func_74745_c() > 0; }

    public boolean func_82837_s() { return this.tag != null && this.tag.func_74775_l("display").func_150297_b("Name", 8); }
    /**
     * Without a custom name this returns the untranslated key: a name set as "apple" gives
     * "item.apple.name", where Minecraft returns translated text.
     */
    public String func_82833_r() { return this.func_82837_s() ? this.tag.func_74775_l("display").func_74779_i("Name") : this.func_77973_b().func_77658_a() + ".name"; }

    public ItemStack func_151001_c(String name) {
        if (this.tag == null) this.tag = new NBTTagCompound();
        NBTTagCompound display = this.tag.func_74775_l("display");
        display.func_74778_a("Name", name);
        this.tag.func_74782_a("display", display);
        return this;
    }

    /**
     * Prints the registry name where Minecraft prints the unlocalized name.
     */
    @Override public String toString() { return this.func_190916_E() + "x" + this.func_77973_b().getRegistryName() + "@" + this.meta; }
}
