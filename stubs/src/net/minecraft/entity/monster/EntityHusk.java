// Stand-in for Minecraft's net.minecraft.entity.monster.EntityHusk.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityHusk extends EntityZombie {
    public EntityHusk(World world) { super(world); }

}
