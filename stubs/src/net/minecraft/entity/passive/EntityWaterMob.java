// Stand-in for Minecraft's net.minecraft.entity.passive.EntityWaterMob.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityLiving {
    public EntityWaterMob(World world) { super(world); }
}
