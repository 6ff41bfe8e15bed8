// Stand-in for Minecraft's net.minecraft.client.renderer.entity.RenderLivingBase: scales, binds the
// entity's texture, draws the model, then each layer.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
        super(renderManager);
        this.field_77045_g = model;
        this.field_76989_e = shadowSize;
    }

    public ModelBase func_177087_b() { return this.field_77045_g; }

    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer) { return this.field_177097_h.add((LayerRenderer<T>)layer); }

    protected void func_77041_b(T entity, float partialTickTime) {}

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.func_77041_b(entity, partialTicks);
        this.field_77045_g.field_78091_s = entity.func_70631_g_();
        // Limb swing, limb swing amount and head yaw are always 0 here; Minecraft derives them
        // from the entity's motion and head turn.
        if (this.func_180548_c(entity)) this.field_77045_g.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, entity.field_70125_A, 0.0625F);
        for (LayerRenderer<T> layer : this.field_177097_h) layer.func_177141_a(entity, 0.0F, 0.0F, partialTicks, entity.field_70173_aa + partialTicks, 0.0F, entity.field_70125_A, 0.0625F);
    }
}
