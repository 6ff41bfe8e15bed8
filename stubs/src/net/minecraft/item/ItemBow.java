// Stand-in for Minecraft's net.minecraft.item.ItemBow.
package net.minecraft.item;

public class ItemBow extends Item {
    public ItemBow() { this.field_77777_bU = 1; }
}
