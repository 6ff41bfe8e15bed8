// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIMate: an animal in love walks to a mate
// in love and after 60 ticks together they have a baby.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIMate extends EntityAIBase {
    private final EntityAnimal animal;
    private final double moveSpeed;
    private EntityAnimal targetMate;
    private int spawnBabyDelay;

    public EntityAIMate(EntityAnimal animal, double speed) {
        this.animal = animal;
        this.moveSpeed = speed;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        if (!this.animal.func_70880_s()) return false;
        this.targetMate = null;
        for (EntityAnimal other : this.animal.field_70170_p.func_72872_a(this.animal.getClass(), this.animal.func_174813_aQ().func_72314_b(8.0D, 8.0D, 8.0D))) {
            if (this.animal.func_70878_b(other) && (this.targetMate == null || this.animal.func_70068_e(other) < this.animal.func_70068_e(this.targetMate))) this.targetMate = other;
        }
        return this.targetMate != null;
    }

    @Override public boolean func_75253_b() { return this.targetMate.func_70089_S() && this.targetMate.func_70880_s() && this.spawnBabyDelay < 60; }
    @Override public void func_75251_c() {
        this.targetMate = null;
        this.spawnBabyDelay = 0;
    }

    @Override
    public void func_75246_d() {
        this.animal.func_70671_ap().func_75651_a(this.targetMate, 10.0F, this.animal.func_70646_bf());
        this.animal.func_70661_as().func_75497_a(this.targetMate, this.moveSpeed);
        if (++this.spawnBabyDelay >= 60 && this.animal.func_70068_e(this.targetMate) < 9.0D) {
            EntityAgeable child = this.animal.func_90011_a(this.targetMate);
            if (child == null) return;
            this.animal.func_70873_a(6000);
            this.targetMate.func_70873_a(6000);
            this.animal.func_70875_t();
            this.targetMate.func_70875_t();
            child.func_70873_a(-24000);
            child.func_70012_b(this.animal.field_70165_t, this.animal.field_70163_u, this.animal.field_70161_v, 0.0F, 0.0F);
            // Only the baby is spawned in this stub, while Minecraft also awards breeding stats
            // and drops experience orbs when mob loot is on.
            this.animal.field_70170_p.func_72838_d(child);
        }
    }
}
