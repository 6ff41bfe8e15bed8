// Stand-in for Minecraft's net.minecraft.entity.item.EntityBoat.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Sets only its size, unlike Minecraft's boat.
 */
public class EntityBoat extends Entity {
    public EntityBoat(World world) {
        super(world);
        this.func_70105_a(1.375F, 0.5625F);
    }
}
