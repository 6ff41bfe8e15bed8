// Stand-in for Minecraft's net.minecraft.entity.monster.AbstractSkeleton.
package net.minecraft.entity.monster;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class AbstractSkeleton extends EntityMob {
    public AbstractSkeleton(World world) { super(world); }

    public abstract SoundEvent func_190727_o();
    @Override public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEAD; }
}
