// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIOpenDoor; the stand-in's doors never
// stand in a path, so it never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIOpenDoor extends EntityAIBase {
    public EntityAIOpenDoor(EntityLiving entity, boolean shouldClose) {}

    @Override public boolean func_75250_a() { return false; }
}
