// Stand-in for Minecraft's net.minecraft.entity.monster.EntityZombie.
package net.minecraft.entity.monster;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityZombie extends EntityMob {
    public EntityZombie(World world) { super(world); }

    /**
     * Gives the generic hurt sound here; Minecraft gives the zombie step sound.
     */
    public SoundEvent func_190731_di() { return SoundEvents.field_187558_ak; }
}
