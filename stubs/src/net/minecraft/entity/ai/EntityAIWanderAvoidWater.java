// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIWanderAvoidWater.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWanderAvoidWater extends EntityAIWander {
    /**
     * This stub does not avoid water.
     */
    public EntityAIWanderAvoidWater(EntityCreature creature, double speed) { super(creature, speed); }
}
