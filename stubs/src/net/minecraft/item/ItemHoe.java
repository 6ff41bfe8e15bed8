// Stand-in for Minecraft's net.minecraft.item.ItemHoe.
package net.minecraft.item;

public class ItemHoe extends Item {
    private final Item.ToolMaterial material;

    public ItemHoe(Item.ToolMaterial material) {
        this.material = material;
        this.field_77777_bU = 1;
    }

    public String func_77842_f() { return this.material.toString(); }
}
