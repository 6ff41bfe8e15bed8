/*
 * Rolls a colour from 0 to 15 and both flags when it is built, and loading from NBT then
 * overwrites them, so a loaded pirate keeps its saved look. On first spawn it is handed the sword
 * item. It targets attackers, players and nomads. When a skeleton kills it, it may become a
 * skeleton pirate: it writes itself to NBT, loads that into the new entity, and swaps the two in
 * the world.
 */
package mod.akrivus.mob_mash.entity;

import mod.akrivus.mob_mash.init.ModConfigs;
import mod.akrivus.mob_mash.init.ModLootTables;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * A hostile pirate with a sword. Colour and the angry and patch flags are synced, and saved under
 * the same keys EntitySkeletonPirate uses, so the two convert into each other through NBT.
 */
public class EntityPirate extends EntityMob {
    /**
     * The three keys are registered on this class, so each pirate carries its own synced copy.
     */
    private static final DataParameter<Integer> COLOR = EntityDataManager.<Integer>func_187226_a(EntityPirate.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> ANGRY = EntityDataManager.<Boolean>func_187226_a(EntityPirate.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> PATCH = EntityDataManager.<Boolean>func_187226_a(EntityPirate.class, DataSerializers.field_187198_h);
    public EntityPirate(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        // Random defaults: colour from nextInt(16), so 0 to 15, and a coin flip each for angry and
        // patch.
        this.func_184212_Q().func_187214_a(COLOR, this.field_70146_Z.nextInt(16));
        this.func_184212_Q().func_187214_a(ANGRY, this.field_70146_Z.nextBoolean());
        this.func_184212_Q().func_187214_a(PATCH, this.field_70146_Z.nextBoolean());
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWanderAvoidWater(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        // Nomads rank after players, so the player target task is tried first.
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityNomad>(this, EntityNomad.class, true));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_70606_j(this.func_110138_aP());
    }
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        // The sword goes in the main hand on first spawn only, so a pirate loaded from a save is
        // not handed a new one.
        this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
        return super.func_180482_a(difficulty, livingdata);
    }
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // These are the keys the skeleton reads when func_70645_a copies this pirate through NBT.
        compound.func_74768_a("color", this.getColor());
        compound.func_74757_a("angry", this.isAngry());
        compound.func_74757_a("patch", this.hasEyePatch());
        super.func_70014_b(compound);
    }
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        // Missing keys read as 0 and false, so an old save loads as colour 0, not angry and
        // without a patch.
        this.func_184212_Q().func_187227_b(COLOR, compound.func_74762_e("color"));
        this.func_184212_Q().func_187227_b(ANGRY, compound.func_74767_n("angry"));
        this.func_184212_Q().func_187227_b(PATCH, compound.func_74767_n("patch"));
        super.func_70037_a(compound);
    }
    @Override
    public void func_70645_a(DamageSource cause) {
        // The parent death logic runs before any conversion.
        super.func_70645_a(cause);
        // Killed by a skeleton on normal (half the time) or hard, it rises as a skeleton pirate,
        // by the rule nomads follow with husks.
        if (ModConfigs.undeadPirates && !this.field_70170_p.field_72995_K && cause.func_76346_g() instanceof EntitySkeleton) {
            if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL || this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
                // Trace: on normal, a true nextBoolean returns early, so about half convert. On
                // hard the first test fails, so every one converts.
                if (this.field_70170_p.func_175659_aa() != EnumDifficulty.HARD && this.field_70146_Z.nextBoolean()) {
                    return;
                }
                NBTTagCompound compound = new NBTTagCompound();
                // The skeleton loads this pirate's full data, including colour and flags. It is
                // then given full health, because the saved health is that of the dying pirate.
                this.func_70014_b(compound);
                EntitySkeletonPirate skeleton = new EntitySkeletonPirate(this.field_70170_p);
                skeleton.func_70037_a(compound);
                skeleton.func_70606_j(skeleton.func_110138_aP());
                // The skeleton takes this pirate's position and facing.
                skeleton.func_82149_j(this);
                // An AI-disabled pirate gives an AI-disabled skeleton.
                skeleton.func_94061_f(this.func_175446_cd());
                if (this.func_145818_k_()) {
                    skeleton.func_96094_a(this.func_95999_t());
                    // The name stays visible only if it was visible on the pirate.
                    skeleton.func_174805_g(this.func_174833_aM());
                }
                // The pirate is removed before the skeleton spawns in its place.
                this.field_70170_p.func_72900_e(this);
                this.field_70170_p.func_72838_d(skeleton);
                // With a null player the sound goes to everyone nearby.
                this.field_70170_p.func_184133_a(null, new BlockPos(this), SoundEvents.field_187945_hs, SoundCategory.HOSTILE, 1.0F, 1.0F);
            }
        }
    }
    @Override
    protected ResourceLocation func_184647_J() {
        // Drops come from the mod's pirate loot table.
        return ModLootTables.ENTITIES_PIRATE;
    }
    public int getColor() {
        return this.func_184212_Q().func_187225_a(COLOR);
    }
    public boolean isAngry() {
        return this.func_184212_Q().func_187225_a(ANGRY);
    }
    public boolean hasEyePatch() {
        return this.func_184212_Q().func_187225_a(PATCH);
    }
}
