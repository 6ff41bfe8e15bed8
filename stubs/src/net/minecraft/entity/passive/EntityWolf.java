// Stand-in for Minecraft's net.minecraft.entity.passive.EntityWolf.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
    public EntityWolf(World world) { super(world); }

    /**
     * Minecraft also gives the pup the parent's owner and tames it.
     */
    @Override public EntityWolf func_90011_a(EntityAgeable ageable) { return new EntityWolf(this.field_70170_p); }
}
