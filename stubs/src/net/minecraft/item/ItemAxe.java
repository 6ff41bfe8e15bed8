// Stand-in for Minecraft's net.minecraft.item.ItemAxe.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    public ItemAxe(Item.ToolMaterial material) { super(material); }
}
