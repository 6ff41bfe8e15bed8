// Stand-in for Minecraft's net.minecraft.entity.monster.EntitySkeleton.
package net.minecraft.entity.monster;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntitySkeleton extends AbstractSkeleton {
    public EntitySkeleton(World world) { super(world); }

    /**
     * Gives the generic hurt sound here; Minecraft gives the skeleton step sound.
     */
    @Override public SoundEvent func_190727_o() { return SoundEvents.field_187558_ak; }
}
