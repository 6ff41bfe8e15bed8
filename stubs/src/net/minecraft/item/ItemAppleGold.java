// Stand-in for Minecraft's net.minecraft.item.ItemAppleGold.
package net.minecraft.item;

public class ItemAppleGold extends ItemFood {
    public ItemAppleGold(int amount) { super(amount, 0.6F, false); }
}
