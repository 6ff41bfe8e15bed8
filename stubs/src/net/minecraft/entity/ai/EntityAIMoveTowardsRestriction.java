// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIMoveTowardsRestriction: starts only when
// the creature is outside its home area.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;

public class EntityAIMoveTowardsRestriction extends EntityAIBase {
    private final EntityCreature creature;

    public EntityAIMoveTowardsRestriction(EntityCreature creature, double speed) {
        this.creature = creature;
        this.func_75248_a(1);
    }

    @Override public boolean func_75250_a() { return !this.creature.func_180485_d(new BlockPos(this.creature)); }
}
