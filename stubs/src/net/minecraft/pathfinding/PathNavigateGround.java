// Stand-in for Minecraft's net.minecraft.pathfinding.PathNavigateGround.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class PathNavigateGround extends PathNavigate {
    public PathNavigateGround(EntityLiving entity, World world) { super(entity, world); }

    /**
     * Both door flags are ignored here.
     */
    public void func_179688_b(boolean canBreakDoors) {}
    public void func_179691_c(boolean canEnterDoors) {}
}
