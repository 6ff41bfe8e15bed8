// Stand-in for Minecraft's net.minecraft.entity.passive.EntityVillager.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityVillager extends EntityAgeable {
    private int profession;

    public EntityVillager(World world) { super(world); }

    /**
     * Always 0 here because nothing sets it, unlike Minecraft.
     */
    public int func_70946_n() { return this.profession; }
    @Override public EntityVillager func_90011_a(EntityAgeable ageable) { return new EntityVillager(this.field_70170_p); }
}
