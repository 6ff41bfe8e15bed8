// Stand-in for Minecraft's net.minecraft.item.ItemShield.
package net.minecraft.item;

public class ItemShield extends Item {
    public ItemShield() { this.field_77777_bU = 1; }
}
