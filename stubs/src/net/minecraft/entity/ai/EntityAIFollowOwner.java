// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIFollowOwner.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAIFollowOwner extends EntityAIBase {
    private final EntityTameable tameable;
    private EntityLivingBase owner;
    private final double speed;
    private final float minDist;
    private final float maxDist;

    public EntityAIFollowOwner(EntityTameable tameable, double speed, float minDist, float maxDist) {
        this.tameable = tameable;
        this.speed = speed;
        this.minDist = minDist;
        this.maxDist = maxDist;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        this.owner = this.tameable.func_70902_q();
        return this.owner != null && !this.tameable.func_70906_o() && this.tameable.func_70068_e(this.owner) >= this.minDist * this.minDist;
    }

    @Override public boolean func_75253_b() { return !this.tameable.func_70906_o() && this.tameable.func_70068_e(this.owner) > this.maxDist * this.maxDist; }
    /**
     * Only repaths; Minecraft also looks at the owner and teleports the pet beside it from 12
     * blocks away.
     */
    @Override public void func_75246_d() { this.tameable.func_70661_as().func_75497_a(this.owner, this.speed); }
    @Override public void func_75251_c() { this.tameable.func_70661_as().func_75499_g(); }
}
