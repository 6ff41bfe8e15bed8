// Stand-in for Minecraft's net.minecraft.entity.passive.EntitySheep.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
    public EntitySheep(World world) { super(world); }

    @Override public EntitySheep func_90011_a(EntityAgeable ageable) { return new EntitySheep(this.field_70170_p); }

    /** The fleece colour of a dye as red, green and blue fractions. */
    public static float[] func_175513_a(EnumDyeColor color) {
        int rgb = color.func_193350_e();
        return new float[] { (rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F };
    }
}
