// Stand-in for Minecraft's net.minecraft.entity.passive.EntityPig.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
    public EntityPig(World world) { super(world); }

    @Override public EntityPig func_90011_a(EntityAgeable ageable) { return new EntityPig(this.field_70170_p); }
}
