// Stand-in for Minecraft's net.minecraft.init.SoundEvents.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each sound is made here and never registered; Minecraft's list looks each sound up by name in
 * the sound registry.
 */
public class SoundEvents {
    public static final SoundEvent field_187538_aa = new SoundEvent(new ResourceLocation("entity.chicken.step"));
    public static final SoundEvent field_187635_cQ = new SoundEvent(new ResourceLocation("entity.item.break"));
    public static final SoundEvent field_187665_Y = new SoundEvent(new ResourceLocation("entity.chicken.egg"));
    public static final SoundEvent field_187793_eY = new SoundEvent(new ResourceLocation("entity.silverfish.ambient"));
    public static final SoundEvent field_187795_eZ = new SoundEvent(new ResourceLocation("entity.silverfish.death"));
    public static final SoundEvent field_187850_fa = new SoundEvent(new ResourceLocation("entity.silverfish.hurt"));
    public static final SoundEvent field_187852_fb = new SoundEvent(new ResourceLocation("entity.silverfish.step"));
    public static final SoundEvent field_187881_gQ = new SoundEvent(new ResourceLocation("block.wood.break"));
    public static final SoundEvent field_187940_hn = new SoundEvent(new ResourceLocation("entity.zombie_villager.ambient"));
    public static final SoundEvent field_187942_hp = new SoundEvent(new ResourceLocation("entity.zombie_villager.cure"));
    public static final SoundEvent field_187943_hq = new SoundEvent(new ResourceLocation("entity.zombie_villager.death"));
    public static final SoundEvent field_187944_hr = new SoundEvent(new ResourceLocation("entity.zombie_villager.hurt"));
    public static final SoundEvent field_187945_hs = new SoundEvent(new ResourceLocation("entity.zombie.infect"));
    public static final SoundEvent field_187946_ht = new SoundEvent(new ResourceLocation("entity.zombie_villager.step"));
    public static final SoundEvent field_190036_ha = new SoundEvent(new ResourceLocation("entity.wither_skeleton.ambient"));
    public static final SoundEvent field_190037_hb = new SoundEvent(new ResourceLocation("entity.wither_skeleton.death"));
    public static final SoundEvent field_190038_hc = new SoundEvent(new ResourceLocation("entity.wither_skeleton.hurt"));
    public static final SoundEvent field_190039_hd = new SoundEvent(new ResourceLocation("entity.wither_skeleton.step"));
    public static final SoundEvent field_187511_aA = new SoundEvent(new ResourceLocation("entity.egg.throw"));
    public static final SoundEvent field_187534_aX = new SoundEvent(new ResourceLocation("entity.endermen.teleport"));
    public static final SoundEvent field_187558_ak = new SoundEvent(new ResourceLocation("entity.generic.hurt"));
    public static final SoundEvent field_187555_ah = new SoundEvent(new ResourceLocation("entity.generic.death"));
}
