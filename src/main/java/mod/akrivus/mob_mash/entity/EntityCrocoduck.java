/*
 * A tameable creature with wing-flap animation state, a periodic egg drop and AI that depends on
 * age and taming. The constructor builds every swappable task up front and then calls
 * func_70903_f(false), which installs the untamed tasks. setAdditionalAITasks adds the
 * age-dependent tasks once, guarded by a flag, and is called from func_180482_a, NBT loading,
 * breeding and func_175500_n. Feeding an untamed baby calls func_70903_f(true), which raises
 * attributes and swaps the ocelot and parent-following tasks. The egg timer is saved and restored
 * through NBT.
 */
package mod.akrivus.mob_mash.entity;

import com.google.common.base.Predicate;

import mod.akrivus.mob_mash.init.ModItems;
import mod.akrivus.mob_mash.init.ModLootTables;
import mod.akrivus.mob_mash.init.ModSoundEvents;
import mod.akrivus.mob_mash.util.CrocoduckDamageSource;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITargetNonTamed;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFishFood;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityCrocoduck extends EntityTameable {	
    /**
     * Animation state updated each func_70636_d call. flap and flapSpeed keep the previous tick's
     * wingRotation and destPos, destPos stays within 0..1, and wingRotDelta decays by a factor of
     * 0.9 per tick.
     */
    public float wingRotation;
    public float destPos;
    public float flapSpeed;
    public float flap;
    public float wingRotDelta;
    /**
     * Ticks left before the next egg, drawn from 12000 to 23999, decremented on every func_70636_d
     * call and saved under "timeUntilNextEgg".
     */
    public int timeUntilNextEgg;
    
	/**
	 * Guard so setAdditionalAITasks adds its tasks only once; func_175500_n clears it to run them
	 * again.
	 */
	public boolean setAdditionalAITasks;
	
	/**
	 * Tasks are held in fields so that later calls can add or remove the same instances from the
	 * task lists.
	 */
	public EntityAIPanic panicAI;
	public EntityAIWanderAvoidWater avoidWaterAI;
    public EntityAIFollowParent followParentAI;
    public EntityAIAttackMelee attackMeleeAI;
	public EntityAINearestAttackableTarget<EntityLivingBase> attackAI;
	public EntityAITargetNonTamed<EntityLivingBase> untamedAttackAI;
	public EntityAIAvoidEntity<EntityOcelot> avoidAllOcelots;
	public EntityAIAvoidEntity<EntityOcelot> avoidUntamedOcelots;
	
	public EntityCrocoduck(World worldIn) {
		super(worldIn);
		this.wingRotDelta = 1.0F;
		this.setAdditionalAITasks = false;
		// AI tasks must exist before func_70903_f uses them below
		this.panicAI = new EntityAIPanic(this, 1.4D);
		this.avoidWaterAI = new EntityAIWanderAvoidWater(this, 1.0D);
        this.followParentAI = new EntityAIFollowParent(this, 1.4D);
        this.attackMeleeAI = new EntityAIAttackMelee(this, 1.4D, true);
		// Targets any living entity except tameables, players, villagers, golems, water mobs and
		// EntityMob subclasses, with EntitySpider exempt from the EntityMob rule: a spider passes,
		// while any other EntityMob is refused.
		this.attackAI = new EntityAINearestAttackableTarget<EntityLivingBase>(this, EntityLivingBase.class, 1, true, true, new Predicate<EntityLivingBase>() {
        	public boolean apply(EntityLivingBase applicant) {
        		return !(applicant instanceof EntityTameable) && !(applicant instanceof EntityPlayer) && !(applicant instanceof EntityVillager) && !(applicant instanceof EntityGolem) && !(applicant instanceof EntityMob && !(applicant instanceof EntitySpider)) && !(applicant instanceof EntityWaterMob);
        	}
		});
		// Because && binds tighter than ||, the crocoduck and ocelot exclusions limit only the
		// tameable branch, and every villager, golem or player matches.
		this.untamedAttackAI = new EntityAITargetNonTamed<EntityLivingBase>(this, EntityLivingBase.class, true, new Predicate<EntityLivingBase>() {
        	public boolean apply(EntityLivingBase applicant) {
        		return applicant instanceof EntityTameable && !(applicant instanceof EntityCrocoduck) && !(applicant instanceof EntityOcelot) || applicant instanceof EntityVillager || applicant instanceof EntityGolem || applicant instanceof EntityPlayer;
        	}
		});
		// Both ocelot-avoidance tasks use distance 8.0 and speeds 1.4. This one matches every
		// ocelot, while the next matches only ocelots for which func_70909_n is false;
		// func_70903_f decides which one is added.
		this.avoidAllOcelots = new EntityAIAvoidEntity<EntityOcelot>(this, EntityOcelot.class, new Predicate<EntityOcelot>() {
			public boolean apply(EntityOcelot applicant) {
				return true;
			}
		}, 8.0F, 1.4D, 1.4D);
		this.avoidUntamedOcelots = new EntityAIAvoidEntity<EntityOcelot>(this, EntityOcelot.class, new Predicate<EntityOcelot>() {
			public boolean apply(EntityOcelot applicant) {
				return !applicant.func_70909_n();
			}
		}, 8.0F, 1.4D, 1.4D);
		this.timeUntilNextEgg = this.field_70146_Z.nextInt(12000) + 12000;
		this.func_70105_a(0.9F, 0.4F);
		this.func_70903_f(false);
		this.field_70911_d = new EntityAISit(this);
        // Tasks every crocoduck gets regardless of age or taming; age-dependent ones come from
        // setAdditionalAITasks and taming-dependent ones from func_70903_f.
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, this.field_70911_d);
        this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity<EntityGrizzlyBear>(this, EntityGrizzlyBear.class, new Predicate<EntityGrizzlyBear>() {
        	public boolean apply(EntityGrizzlyBear applicant) {
        		return true;
        	}
		}, 8.0F, 1.4D, 1.4D));
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.4D, 6.0F, 2.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityLivingBase.class, 6.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        // Base values are field_111264_e 2.0, which func_70652_k reads as its damage and
        // func_70903_f(true) raises to 4.0, then field_111267_a 8.0 and field_111263_d 0.24.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24D);
	}
	
	/**
	 * Sets func_70606_j to func_110138_aP, adds the age-dependent tasks and returns livingdata
	 * unchanged.
	 */
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		this.func_70606_j(this.func_110138_aP());
		this.setAdditionalAITasks();
		return livingdata;
	}
	
	public void func_70037_a(NBTTagCompound compound) {
		this.timeUntilNextEgg = compound.func_74762_e("timeUntilNextEgg");
		super.func_70037_a(compound);
		// Runs after super so that the age check in setAdditionalAITasks sees whatever super has
		// just loaded.
		this.setAdditionalAITasks();
	}
	
	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74768_a("timeUntilNextEgg", this.timeUntilNextEgg);
		super.func_70014_b(compound);
	}
	
    public float func_70047_e() {
        return this.field_70131_O;
    }
	
    /**
     * The baby branch adds panicAI and avoidWaterAI. The adult branch adds melee attack,
     * wandering, hurt-by-target and attackAI, and removes panicAI and avoidWaterAI in case a baby
     * call added them. Once the flag is set, repeat calls add nothing.
     */
    private void setAdditionalAITasks() {
    	if (!this.setAdditionalAITasks) {		
			if (this.func_70631_g_()) {
	        	this.field_70714_bg.func_75776_a(2, this.panicAI);
	        	this.field_70714_bg.func_75776_a(5, this.avoidWaterAI);
			} else {
				this.field_70714_bg.func_75776_a(1, this.attackMeleeAI);
				this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
				this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
			    this.field_70715_bh.func_75776_a(2, this.attackAI);
			    this.field_70714_bg.func_85156_a(this.panicAI);
			    this.field_70714_bg.func_85156_a(this.avoidWaterAI);
			}
			this.setAdditionalAITasks = true;
    	}
    }
    
    public void func_70636_d() {
        super.func_70636_d();
        // Flapping holds while func_70638_az is non-null or field_70122_E is false. destPos then
        // moves by +1.2 per tick, and otherwise by -0.3, clamped to 0..1: from 0 it reaches 1 in
        // one flapping tick, and from 1 it falls back to 0 over four idle ticks (0.7, 0.4, 0.1,
        // 0).
        boolean flapWings = this.func_70638_az() != null || !this.field_70122_E;
        this.flap = this.wingRotation;
        this.flapSpeed = this.destPos;
        this.destPos = (float)(this.destPos + (!flapWings ? -1 : 4) * 0.3D);
        this.destPos = MathHelper.func_76131_a(this.destPos, 0.0F, 1.0F);
        
        // While flapping, wingRotDelta is reset to 1 and then multiplied by 0.9, so it sits at 0.9
        // and wingRotation grows by 1.8 per tick. When idle it decays to 0.81, then 0.729, and so
        // on.
        if (flapWings && this.wingRotDelta < 1.0F) {
            this.wingRotDelta = 1.0F;
        }
        this.wingRotDelta = (float)(this.wingRotDelta * 0.9D);
        // While flapping, a negative field_70181_x is scaled by 0.6 each tick, so -0.5 becomes
        // -0.3.
        if (flapWings && this.field_70181_x < 0.0D) {
            this.field_70181_x *= 0.6D;
        }
        this.wingRotation += this.wingRotDelta * 2.0F;
        
        // Eggs come only when field_72995_K is false and the crocoduck is not a baby. Since the
        // decrement below runs every tick regardless, a baby's timer keeps going negative, and the
        // first adult tick with field_72995_K false drops an egg at once. The pitch lies between
        // 0.8 and 1.2.
        if (!this.field_70170_p.field_72995_K && !this.func_70631_g_() && timeUntilNextEgg < 0) {
            this.func_184185_a(SoundEvents.field_187665_Y, 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
            this.func_145779_a(ModItems.CROCODUCK_EGG, 1);
            this.timeUntilNextEgg = this.field_70146_Z.nextInt(12000) + 12000;
        }
        this.timeUntilNextEgg--;
    }
	
	/**
	 * Plays the bite sound first, then deals CrocoduckDamageSource damage equal to the current
	 * field_111264_e value.
	 */
	public boolean func_70652_k(Entity entityIn) {
		this.playBiteSound(entityIn.func_180425_c());
		return entityIn.func_70097_a(new CrocoduckDamageSource(), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
	}
	
    /**
     * Empty, so the parent's handling for this call is skipped entirely.
     */
    public void func_180430_e(float distance, float damageMultiplier) {}
    
    protected SoundEvent func_184639_G() {
    	// A baby always uses the baby sound; an adult takes the water variant when func_70090_H
    	// holds.
    	return func_70631_g_() ? ModSoundEvents.ENTITY_CROCODUCK_BABY : this.func_70090_H() ? ModSoundEvents.ENTITY_CROCODUCK_WATER : ModSoundEvents.ENTITY_CROCODUCK_AMBIENT;
    }
    
    protected SoundEvent func_184601_bQ(DamageSource source) {
    	return this.func_70631_g_() ? ModSoundEvents.ENTITY_CROCODUCK_BABY : ModSoundEvents.ENTITY_CROCODUCK_HURT;
    }
    
    protected SoundEvent func_184615_bR() {
    	return this.func_70631_g_() ? ModSoundEvents.ENTITY_CROCODUCK_BABY : ModSoundEvents.ENTITY_CROCODUCK_DEATH;
    }
    
    protected SoundEvent getBiteSound() {
    	return ModSoundEvents.ENTITY_CROCODUCK_BITE;
    }
    
    protected SoundEvent getStepSound() {
    	return SoundEvents.field_187538_aa;
    }

    /**
     * Ignores pos and blockIn and plays the step sound with the fixed values 0.15 and 1.0;
     * playBiteSound also ignores its position.
     */
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
    }
    
    protected void playBiteSound(BlockPos pos) {
        this.func_184185_a(this.getBiteSound(), 0.15F, 1.0F);
    }
    
    protected ResourceLocation func_184647_J() {
        // The untamed table is used only for an adult that is not tamed; a baby uses the tamed
        // table whether tamed or not.
        return !this.func_70631_g_() && !this.func_70909_n() ? ModLootTables.ENTITIES_UNTAMED_CROCODUCK : ModLootTables.ENTITIES_TAMED_CROCODUCK;
    }
    
	protected float func_189749_co() {
        return 0.98F;
    }
	
    public EntityCrocoduck createChild(EntityAgeable ageable) {
        // A bred baby gets no first-spawn setup, so it takes its baby tasks here.
        EntityCrocoduck child = new EntityCrocoduck(this.field_70170_p);
        // The age is set before setAdditionalAITasks runs, so the child takes the baby branch
        // there.
        child.func_70873_a(-24000);
        child.setAdditionalAITasks();
        return child;
    }
    
    /**
     * A null stack is never accepted. ItemFishFood and Items.field_151070_bp are accepted; any
     * other ItemFood counts only when func_77845_h() holds.
     */
    public boolean func_70877_b(ItemStack item) {
        if (item != null) {
            Item itemType = item.func_77973_b();
            return itemType instanceof ItemFishFood || itemType == Items.field_151070_bp || itemType instanceof ItemFood && ((ItemFood)itemType).func_77845_h();
        } else {
        	return false;
        }
    }
    
	protected void func_175500_n() {
		// Clearing the guard lets setAdditionalAITasks run its branch again for the current
		// func_70631_g_ result.
		this.setAdditionalAITasks = false;
		this.setAdditionalAITasks();
	}
	
	/**
	 * Tamed sets field_111267_a to 20.0 and field_111264_e to 4.0, adds avoidUntamedOcelots and
	 * removes followParentAI and avoidAllOcelots. Untamed sets field_111267_a to 8.0, adds
	 * avoidAllOcelots and followParentAI, and for a non-baby also adds untamedAttackAI.
	 */
	public void func_70903_f(boolean tamed) {
		if (tamed) {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
			this.field_70714_bg.func_75776_a(4, this.avoidUntamedOcelots);
			this.field_70714_bg.func_85156_a(this.followParentAI);
			this.field_70714_bg.func_85156_a(this.avoidAllOcelots);
		} else {
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
			this.field_70714_bg.func_75776_a(4, this.avoidAllOcelots);
			this.field_70714_bg.func_75776_a(5, this.followParentAI);
			if (!this.func_70631_g_()) {
				this.field_70715_bh.func_75776_a(2, this.untamedAttackAI);
			}
		}
		super.func_70903_f(tamed);
	}
	
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
    	// When field_72995_K is true, nothing here runs and the call goes straight to super.
    	if (!this.field_70170_p.field_72995_K) {
	    	ItemStack stack = player.func_184586_b(hand);
	    	if (this.func_70909_n()) {
	            // An accepted food is used up unless field_75098_d is set, heals by the food's
	            // func_150905_g value and returns true. Otherwise only the owner (per
	            // func_152114_e) toggles sitting, clearing jumping, navigation and target, and the
	            // call still falls through to super.
	            if (this.func_70877_b(stack)) {
	            	ItemFood foodItem = (ItemFood)stack.func_77973_b();
	                if (!player.field_71075_bZ.field_75098_d) {
	                    stack.func_190918_g(1);
	                }
	                this.func_70691_i((float)foodItem.func_150905_g(stack));
	                this.playBiteSound(this.func_180425_c());
	                return true;
	            }
	            if (this.func_152114_e(player)) {
	            	this.field_70911_d.func_75270_a(!this.func_70906_o());
	                this.field_70703_bu = false;
	                this.field_70699_by.func_75499_g();
	                this.func_70624_b(null);
	            }
	    	} else if (this.func_70631_g_()) {
	        	if (stack != null && this.func_70877_b(stack)) {
	                if (!player.field_71075_bZ.field_75098_d) {
	                    stack.func_190918_g(1);
	                }
	                this.func_70903_f(true);
	                this.field_70699_by.func_75499_g();
	                this.func_70624_b(null);
	                this.field_70911_d.func_75270_a(false);
	                this.func_70606_j(20.0F);
	                this.func_184754_b(player.func_110124_au());
	                this.func_70908_e(true);
	                this.field_70170_p.func_72960_a(this, (byte)7);
	                this.playBiteSound(this.func_180425_c());
	            }
	    		return true;
	    	}
    	}
    	return super.func_184645_a(player, hand);
    }

	/**
	 * Delegates to createChild, so either entry point yields a baby with its baby tasks already
	 * added.
	 */
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return this.createChild(ageable);
	}
}
