// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIFollowParent: a child follows the
// nearest adult of its kind.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityAnimal;

/**
 * Unlike Minecraft, this stub never stops the task once the child grows up, and it reissues the
 * path every tick rather than every ten.
 */
public class EntityAIFollowParent extends EntityAIBase {
    private final EntityAnimal child;
    private EntityAnimal parent;
    private final double moveSpeed;

    public EntityAIFollowParent(EntityAnimal child, double speed) {
        this.child = child;
        this.moveSpeed = speed;
    }

    @Override
    public boolean func_75250_a() {
        if (!this.child.func_70631_g_()) return false;
        this.parent = null;
        for (EntityAnimal adult : this.child.field_70170_p.func_72872_a(this.child.getClass(), this.child.func_174813_aQ().func_72314_b(8.0D, 4.0D, 8.0D))) {
            if (!adult.func_70631_g_() && (this.parent == null || this.child.func_70068_e(adult) < this.child.func_70068_e(this.parent))) this.parent = adult;
        }
        return this.parent != null && this.child.func_70068_e(this.parent) >= 9.0D;
    }

    @Override public boolean func_75253_b() { return this.parent.func_70089_S() && this.child.func_70068_e(this.parent) >= 9.0D && this.child.func_70068_e(this.parent) <= 256.0D; }
    @Override public void func_75246_d() { this.child.func_70661_as().func_75497_a(this.parent, this.moveSpeed); }
}
