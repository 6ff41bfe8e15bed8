// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIHurtByTarget: targets whoever last hurt
// the creature, and may call others of its kind nearby to help.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
    private final boolean entityCallsForHelp;
    private int revengeTimerOld;

    /**
     * The excluded reinforcement classes are ignored in this stub, while Minecraft skips helpers
     * of those classes and helpers on the attacker's team.
     */
    public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
        super(creature, true);
        this.entityCallsForHelp = entityCallsForHelp;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        EntityLivingBase attacker = this.field_75299_d.func_70643_av();
        return attacker != null && this.field_75299_d.func_142015_aE() != this.revengeTimerOld && this.func_75296_a(attacker, false);
    }

    @Override
    public void func_75249_e() {
        EntityLivingBase attacker = this.field_75299_d.func_70643_av();
        this.field_75299_d.func_70624_b(attacker);
        this.field_188509_g = attacker;
        this.revengeTimerOld = this.field_75299_d.func_142015_aE();
        if (this.entityCallsForHelp) {
            double range = this.func_111175_f();
            for (EntityCreature helper : this.field_75299_d.field_70170_p.func_72872_a(this.field_75299_d.getClass(), this.field_75299_d.func_174813_aQ().func_72314_b(range, 10.0D, range))) {
                if (helper != this.field_75299_d && helper.func_70638_az() == null) helper.func_70624_b(attacker);
            }
        }
    }
}
