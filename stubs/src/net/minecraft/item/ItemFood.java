// Stand-in for Minecraft's net.minecraft.item.ItemFood.
package net.minecraft.item;

public class ItemFood extends Item {
    private final int healAmount;
    private final boolean isWolfsFavoriteMeat;

    /**
     * The saturation argument is not stored.
     */
    public ItemFood(int amount, float saturation, boolean isWolfFood) {
        this.healAmount = amount;
        this.isWolfsFavoriteMeat = isWolfFood;
    }

    public int func_150905_g(ItemStack stack) { return this.healAmount; }
    public boolean func_77845_h() { return this.isWolfsFavoriteMeat; }
}
