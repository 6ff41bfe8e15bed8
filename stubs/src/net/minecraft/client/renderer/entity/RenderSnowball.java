// Stand-in for Minecraft's net.minecraft.client.renderer.entity.RenderSnowball: draws its item.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball<T extends Entity> extends Render<T> {
    protected final Item field_177084_a;
    private final RenderItem itemRenderer;

    public RenderSnowball(RenderManager renderManager, Item item, RenderItem itemRenderer) {
        super(renderManager);
        this.field_177084_a = item;
        this.itemRenderer = itemRenderer;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.func_180548_c(entity);
        // Only records the stack instead of drawing it, and never calls the base render that
        // Minecraft calls afterwards.
        this.itemRenderer.func_181564_a(new ItemStack(this.field_177084_a));
    }

    @Override protected ResourceLocation func_110775_a(T entity) { return new ResourceLocation("textures/atlas/blocks.png"); }
}
