// Stand-in for Minecraft's net.minecraft.entity.passive.EntityRabbit.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityRabbit extends EntityAnimal {
    public EntityRabbit(World world) { super(world); }

    /**
     * Minecraft also sets the baby's type from its parents.
     */
    @Override public EntityRabbit func_90011_a(EntityAgeable ageable) { return new EntityRabbit(this.field_70170_p); }
}
