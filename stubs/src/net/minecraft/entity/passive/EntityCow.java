// Stand-in for Minecraft's net.minecraft.entity.passive.EntityCow.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
    public EntityCow(World world) { super(world); }

    @Override public EntityCow func_90011_a(EntityAgeable ageable) { return new EntityCow(this.field_70170_p); }
}
