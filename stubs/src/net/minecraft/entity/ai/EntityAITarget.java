// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAITarget.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
    protected final EntityCreature field_75299_d;
    protected boolean field_75297_f;
    protected EntityLivingBase field_188509_g;

    public EntityAITarget(EntityCreature creature, boolean checkSight) { this(creature, checkSight, false); }

    /**
     * This stub ignores onlyNearby, while Minecraft then accepts only targets it can reach by a
     * short path.
     */
    public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
        this.field_75299_d = creature;
        this.field_75297_f = checkSight;
    }

    protected double func_111175_f() { return this.field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e(); }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = this.field_75299_d.func_70638_az();
        if (target == null) target = this.field_188509_g;
        if (target == null || !target.func_70089_S()) return false;
        if (this.field_75299_d.func_70068_e(target) > this.func_111175_f() * this.func_111175_f()) return false;
        if (target instanceof EntityPlayer && ((EntityPlayer)target).field_71075_bZ.field_75098_d) return false;
        this.field_75299_d.func_70624_b(target);
        return true;
    }

    @Override
    public void func_75251_c() {
        this.field_75299_d.func_70624_b(null);
        this.field_188509_g = null;
    }

    protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) {
        if (target == null || target == this.field_75299_d || !target.func_70089_S()) return false;
        if (!includeInvincibles && target instanceof EntityPlayer && (((EntityPlayer)target).field_71075_bZ.field_75098_d || ((EntityPlayer)target).func_175149_v())) return false;
        // Minecraft's team and home-area checks are left out here.
        return !this.field_75297_f || this.field_75299_d.func_70685_l(target);
    }
}
