// Stand-in for Minecraft's net.minecraft.item.ItemSword.
package net.minecraft.item;

public class ItemSword extends Item {
    private final Item.ToolMaterial material;

    public ItemSword(Item.ToolMaterial material) {
        this.material = material;
        this.field_77777_bU = 1;
    }

    public String func_150932_j() { return this.material.toString(); }
}
