// Stand-in for Minecraft's net.minecraft.client.renderer.RenderItem: keeps the last stack drawn.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

public class RenderItem {
    public ItemStack lastRendered = ItemStack.field_190927_a;

    public void func_181564_a(ItemStack stack) { this.lastRendered = stack; }
}
