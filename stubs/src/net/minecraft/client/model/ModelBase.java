// Stand-in for Minecraft's net.minecraft.client.model.ModelBase (draws nothing).
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {
    public boolean field_78091_s;

    /**
     * Copies only the child flag; Minecraft also copies swing progress and the riding flag.
     */
    public void func_178686_a(ModelBase model) { this.field_78091_s = model.field_78091_s; }
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {}
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {}
}
