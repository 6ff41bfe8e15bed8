// Stand-in for Minecraft's net.minecraft.init.MobEffects.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76420_g = new Potion("strength");
    public static final Potion field_76437_t = new Potion("weakness");
    public static final Potion field_76440_q = new Potion("blindness");
}
