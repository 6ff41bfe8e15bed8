// Stand-in for Minecraft's net.minecraft.entity.passive.EntityChicken.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public EntityChicken(World world) { super(world); }

    @Override public EntityChicken func_90011_a(EntityAgeable ageable) { return new EntityChicken(this.field_70170_p); }
}
