// Stand-in for Minecraft's net.minecraft.entity.item.EntityXPOrb.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int field_70530_e;

    /**
     * Sets no size or motion, unlike Minecraft's orb.
     */
    public EntityXPOrb(World world, double x, double y, double z, int expValue) {
        super(world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = expValue;
    }
}
