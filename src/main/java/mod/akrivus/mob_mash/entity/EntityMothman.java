/*
 * The behavior options are read once, in the constructor. A config change therefore affects only
 * mothmen built afterwards, while loaded ones keep their tasks. Its targets are whatever hurt it,
 * then players, then villagers. It uses its own loot table and takes no fall damage.
 */
package mod.akrivus.mob_mash.entity;

import mod.akrivus.mob_mash.entity.ai.EntityAIHateModernMachines;
import mod.akrivus.mob_mash.entity.ai.EntityAIMoveTowardsLight;
import mod.akrivus.mob_mash.init.ModConfigs;
import mod.akrivus.mob_mash.init.ModLootTables;
import mod.akrivus.mob_mash.init.ModSoundEvents;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * A hostile moth drawn to light. The behavior options decide, when it is built, whether it
 * charges its target, blinds what it hits and breaks rails and redstone; screaming gives it
 * screams for hurt and death sounds.
 */
public class EntityMothman extends EntityMob {
    public EntityMothman(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.8F, 2.2F);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        if (ModConfigs.mothmenCharge) {
            // Priority 1 puts the leap ahead of melee at 2. The 0.5 is the upward motion of the
            // leap.
            this.field_70714_bg.func_75776_a(1, new EntityAILeapAtTarget(this, 0.5F));
        }
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIMoveTowardsLight(this, 1.0D, 8));
        if (ModConfigs.mothmenDestroyRedstone) {
            // Redstone breaking sits between light seeking at 3 and wandering at 5.
            this.field_70714_bg.func_75776_a(4, new EntityAIHateModernMachines(this, 1.0D, 16));
        }
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        // Villagers rank after players, so the player target task is tried first.
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityVillager>(this, EntityVillager.class, true));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_70606_j(this.func_110138_aP());
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The parent hit applies attack damage 4, knockback and enchantments.
        boolean hit = super.func_70652_k(entityIn);
        // Blindness needs a landed hit on a living target. It lasts 100 ticks, five seconds.
        if (hit && ModConfigs.mothmenBlind && entityIn instanceof EntityLivingBase) {
            ((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100));
        }
        return hit;
    }
    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        // When screaming is on, the hurt and death sounds are both the male scream.
        return ModConfigs.screaming ? ModSoundEvents.ENTITY_MALE_SCREAM : super.func_184601_bQ(source);
    }
    @Override
    protected SoundEvent func_184615_bR() {
        return ModConfigs.screaming ? ModSoundEvents.ENTITY_MALE_SCREAM : super.func_184615_bR();
    }
    @Override
    protected ResourceLocation func_184647_J() {
        return ModLootTables.ENTITIES_MOTHMAN;
    }
    /**
     * The empty body means a fall never damages it.
     */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {}
}
