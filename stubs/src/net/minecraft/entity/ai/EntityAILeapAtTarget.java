// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAILeapAtTarget: now and then jumps at a
// target two to four blocks away.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityAILeapAtTarget extends EntityAIBase {
    private final EntityLiving leaper;
    private EntityLivingBase target;
    private final float leapMotionY;

    public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {
        this.leaper = leaper;
        this.leapMotionY = leapMotionY;
        this.func_75248_a(5);
    }

    @Override
    public boolean func_75250_a() {
        this.target = this.leaper.func_70638_az();
        if (this.target == null) return false;
        double d = this.leaper.func_70068_e(this.target);
        return d >= 4.0D && d <= 16.0D && this.leaper.field_70122_E && this.leaper.func_70681_au().nextInt(5) == 0;
    }

    /**
     * This is always false here, while Minecraft keeps the task running until the leaper is back
     * on the ground.
     */
    @Override public boolean func_75253_b() { return false; }

    @Override
    public void func_75249_e() {
        double dx = this.target.field_70165_t - this.leaper.field_70165_t, dz = this.target.field_70161_v - this.leaper.field_70161_v;
        double d = Math.sqrt(dx * dx + dz * dz);
        this.leaper.field_70159_w += dx / d * 0.4D;
        this.leaper.field_70179_y += dz / d * 0.4D;
        this.leaper.field_70181_x = this.leapMotionY;
    }
}
