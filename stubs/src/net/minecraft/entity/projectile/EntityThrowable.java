// Stand-in for Minecraft's net.minecraft.entity.projectile.EntityThrowable: flies by its motion
// with gravity and calls onImpact at the first living entity or non-air block on its way.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
    protected EntityLivingBase field_70192_c;

    public EntityThrowable(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        this.func_70107_b(x, y, z);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
        this.field_70192_c = thrower;
    }

    public EntityLivingBase func_85052_h() { return this.field_70192_c; }

    /** Sets off along the shooter's look (pitch, yaw) at the given velocity. */
    public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0D;
        // Inaccuracy and the shooter's own motion are ignored here; Minecraft adds random spread
        // and the shooter's motion.
        this.field_70159_w = -Math.sin(yaw * r) * Math.cos(pitch * r) * velocity;
        this.field_70181_x = -Math.sin((pitch + pitchOffset) * r) * velocity;
        this.field_70179_y = Math.cos(yaw * r) * Math.cos(pitch * r) * velocity;
    }

    protected abstract void func_70184_a(RayTraceResult result);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        int steps = 8;
        for (int i = 0; i < steps && !this.field_70128_L; ++i) {
            this.func_70107_b(this.field_70165_t + this.field_70159_w / steps, this.field_70163_u + this.field_70181_x / steps, this.field_70161_v + this.field_70179_y / steps);
            for (EntityLivingBase hit : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ())) {
                if (hit != this.field_70192_c || this.field_70173_aa > 5) {
                    this.func_70184_a(new RayTraceResult(hit, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v)));
                    return;
                }
            }
            if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)).func_177230_c() != Blocks.field_150350_a) {
                this.func_70184_a(new RayTraceResult(null, new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v)));
                return;
            }
        }
        // Only gravity acts here; Minecraft also slows the motion by 0.99 each tick, or by 0.8 in
        // water.
        this.field_70181_x -= 0.03D;
        if (this.field_70163_u < -64.0D) this.func_70106_y();
    }
}
