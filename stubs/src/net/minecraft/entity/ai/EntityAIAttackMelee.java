// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIAttackMelee: chases the attack target
// and hits it once a second when within reach.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumHand;

public class EntityAIAttackMelee extends EntityAIBase {
    protected EntityCreature field_75441_b;
    private final double speed;
    private final boolean longMemory;
    protected int field_75439_d;

    public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
        this.field_75441_b = creature;
        this.speed = speed;
        this.longMemory = useLongMemory;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S();
    }

    @Override
    public boolean func_75253_b() {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        return target != null && target.func_70089_S() && (this.longMemory || !this.field_75441_b.func_70661_as().func_75500_f());
    }

    @Override public void func_75249_e() { this.field_75441_b.func_70661_as().func_75497_a(this.field_75441_b.func_70638_az(), this.speed); }
    @Override public void func_75251_c() { this.field_75441_b.func_70661_as().func_75499_g(); }

    @Override
    public void func_75246_d() {
        EntityLivingBase target = this.field_75441_b.func_70638_az();
        if (target == null) return;
        this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
        // Repaths every tick, where Minecraft waits a few ticks between path updates.
        this.field_75441_b.func_70661_as().func_75497_a(target, this.speed);
        this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
        double reach = this.field_75441_b.field_70130_N * 2.0F * this.field_75441_b.field_70130_N * 2.0F + target.field_70130_N;
        if (this.field_75441_b.func_70068_e(target) <= reach && this.field_75439_d <= 0) {
            this.field_75439_d = 20;
            this.field_75441_b.func_184609_a(EnumHand.MAIN_HAND);
            this.field_75441_b.func_70652_k(target);
        }
    }
}
