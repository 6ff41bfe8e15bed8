// Stand-in for Minecraft's net.minecraft.util.DamageSource.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public static final DamageSource field_76377_j = new DamageSource("generic");
    public final String field_76373_n;
    private final Entity source;

    public DamageSource(String damageType) { this(damageType, null); }

    private DamageSource(String damageType, Entity source) {
        this.field_76373_n = damageType;
        this.source = source;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource("mob", mob); }
    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource("player", player); }
    /**
     * The projectile is dropped and not marked as a projectile, unlike Minecraft's.
     */
    public static DamageSource func_76356_a(Entity projectile, Entity thrower) { return new DamageSource("thrown", thrower); }

    public String func_76355_l() { return this.field_76373_n; }
    public Entity func_76346_g() { return this.source; }
}
