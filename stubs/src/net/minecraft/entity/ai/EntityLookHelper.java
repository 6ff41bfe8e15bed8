// Stand-in for Minecraft's net.minecraft.entity.ai.EntityLookHelper: turns the entity to face the
// point it was told to look at.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityLookHelper {
    private final EntityLiving entity;
    private boolean isLooking;
    private double posX;
    private double posY;
    private double posZ;

    public EntityLookHelper(EntityLiving entity) { this.entity = entity; }

    public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
        this.func_75650_a(target.field_70165_t, target.field_70163_u + target.func_70047_e(), target.field_70161_v, deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.isLooking = true;
    }

    public void func_75649_a() {
        if (!this.isLooking) return;
        this.isLooking = false;
        double dx = this.posX - this.entity.field_70165_t, dz = this.posZ - this.entity.field_70161_v;
        double dy = this.posY - (this.entity.field_70163_u + this.entity.func_70047_e());
        // Here the yaw and pitch jump straight to the point, while Minecraft turns the head by at
        // most the given yaw and pitch steps on each update.
        this.entity.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        this.entity.field_70125_A = (float)(-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI));
    }
}
