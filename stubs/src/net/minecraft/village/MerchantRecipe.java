// Stand-in for Minecraft's net.minecraft.village.MerchantRecipe.
package net.minecraft.village;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class MerchantRecipe {
    private final ItemStack itemToBuy;
    private final ItemStack itemToSell;
    private int toolUses;
    private int maxTradeUses = 7;
    private boolean rewardsExp = true;

    public MerchantRecipe(ItemStack buy, ItemStack sell) {
        this.itemToBuy = buy;
        this.itemToSell = sell;
    }

    /**
     * Reads only "buy" and "sell"; Minecraft also reads an optional second payment under "buyB",
     * which this stub has no field for.
     */
    public MerchantRecipe(NBTTagCompound compound) {
        this(new ItemStack(compound.func_74775_l("buy")), new ItemStack(compound.func_74775_l("sell")));
        this.toolUses = compound.func_74762_e("uses");
        if (compound.func_150297_b("maxUses", 99)) this.maxTradeUses = compound.func_74762_e("maxUses");
        if (compound.func_150297_b("rewardExp", 1)) this.rewardsExp = compound.func_74767_n("rewardExp");
    }

    public ItemStack func_77394_a() { return this.itemToBuy; }
    public int func_180321_e() { return this.toolUses; }
    public void func_77399_f() { ++this.toolUses; }
    public boolean func_180322_j() { return this.rewardsExp; }

    public NBTTagCompound func_77395_g() {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74782_a("buy", this.itemToBuy.func_77955_b(new NBTTagCompound()));
        compound.func_74782_a("sell", this.itemToSell.func_77955_b(new NBTTagCompound()));
        compound.func_74768_a("uses", this.toolUses);
        compound.func_74768_a("maxUses", this.maxTradeUses);
        compound.func_74757_a("rewardExp", this.rewardsExp);
        return compound;
    }
}
