// Stand-in for Minecraft's net.minecraft.item.ItemFishFood.
package net.minecraft.item;

public class ItemFishFood extends ItemFood {
    public ItemFishFood(int amount) { super(amount, 0.6F, false); }
}
