// Stand-in for Minecraft's net.minecraft.entity.passive.EntityOcelot.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityOcelot extends EntityTameable {
    public EntityOcelot(World world) { super(world); }

    /**
     * Minecraft also gives the kitten a tamed parent's owner.
     */
    @Override public EntityOcelot func_90011_a(EntityAgeable ageable) { return new EntityOcelot(this.field_70170_p); }
}
