/*
 * A hostile mob that carries one tool stack, held as synced NBT, and takes its AI tasks and
 * attributes from that item. The constructor draws a random entry from the item list, adds
 * MobMash.CURSED_ENCHANT at level 1 and calls setStatsBasedOnItem. Saving writes the stack under
 * "item", and loading passes it back through setItem, which applies the stats again. When
 * field_72995_K is false the stack drops on death, and when it is true each tick adds a crit
 * particle.
 */
package mod.akrivus.mob_mash.entity;

import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.List;

import mod.akrivus.mob_mash.entity.ai.EntityAILookForWood;
import mod.akrivus.mob_mash.entity.ai.EntityAIMineAllTheBlocks;
import mod.akrivus.mob_mash.entity.ai.EntityAITillEverything;
import mod.akrivus.mob_mash.init.MobMash;
import mod.akrivus.mob_mash.init.ModConfigs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityCursedTool extends EntityMob {
	/**
	 * Holds the stack as an NBT compound rather than an ItemStack, so each read in getItem
	 * rebuilds a new stack from it.
	 */
	private static final DataParameter<NBTTagCompound> ITEM = EntityDataManager.<NBTTagCompound>func_187226_a(EntityCursedTool.class, DataSerializers.field_192734_n);
	/**
	 * Twenty candidates; the constructor picks one with nextInt(items.size()), an index in 0..19.
	 */
	private static final List<Item> items = Arrays.<Item>asList(
		Items.field_151056_x, Items.field_151006_E, Items.field_151036_c, Items.field_151053_p,
		Items.field_151012_L, Items.field_151013_M, Items.field_151019_K, Items.field_151017_I,
		Items.field_151046_w, Items.field_151005_D, Items.field_151035_b, Items.field_151039_o,
		Items.field_151047_v, Items.field_151011_C, Items.field_151037_a, Items.field_151038_n,
		Items.field_151048_u, Items.field_151010_B, Items.field_151040_l, Items.field_151041_m
	);
	/**
	 * The three work tasks and the target task are built once per entity, so setStatsBasedOnItem
	 * can remove the same instances it added before and add them again.
	 */
	private final EntityAIBase tilling = new EntityAITillEverything(this, 0.6, 16);
	private final EntityAIBase felling = new EntityAILookForWood(this, 0.6, 16);
	private final EntityAIBase mining = new EntityAIMineAllTheBlocks(this, 0.6, 16);
	/**
	 * Accepts any living entity except another EntityCursedTool, so these mobs never pick one
	 * another as targets.
	 */
	private final EntityAITarget fighting = new EntityAINearestAttackableTarget(this, EntityLivingBase.class, 10, true, true, new Predicate<EntityLivingBase>() {
		@Override
		public boolean apply(EntityLivingBase applicant) {
			return !(applicant instanceof EntityCursedTool);
		}
	});
	public EntityCursedTool(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.8F, 1.6F);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 0.8F, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIOpenDoor(this, true));
		this.field_70714_bg.func_75776_a(3, new EntityAIMoveTowardsRestriction(this, 0.1));
		// Only villagers whose func_70946_n() returns 3 are fled from; this task ignores all other
		// villagers.
		this.field_70714_bg.func_75776_a(4, new EntityAIAvoidEntity(this, EntityVillager.class, new Predicate<EntityVillager>() {
			@Override
			public boolean apply(EntityVillager applicant) {
				return applicant.func_70946_n() == 3;
			}
		}, 8.0F, 1.4, 1.4));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        // Shares priority 5 with the watch task above it.
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.2));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        
        // Priority 0 in this list; setStatsBasedOnItem adds the fighting task to the same list at
        // priority 1.
        this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, true, new Class[0]));
        
		((PathNavigateGround) this.func_70661_as()).func_179688_b(true);
		((PathNavigateGround) this.func_70661_as()).func_179691_c(true);
		
		// The draw happens for every new instance, so an entity being loaded first gets a random
		// item here, and func_70037_a then replaces it with the saved one.
		ItemStack stack = new ItemStack(items.get(this.field_70146_Z.nextInt(items.size())));

        stack.func_77966_a(MobMash.CURSED_ENCHANT, 1);
        // Registers ITEM with its first value, which must happen before setStatsBasedOnItem reads
        // it back through getItem.
        this.field_70180_af.func_187214_a(ITEM, stack.serializeNBT());
        
        this.setStatsBasedOnItem();
    }
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		// Written under "item" before the superclass fields; func_70037_a reads the same key.
		compound.func_74782_a("item", this.getItem().serializeNBT());
        super.func_70014_b(compound);
    }
	@Override
    public void func_70037_a(NBTTagCompound compound) {
    	NBTTagCompound itemStackTag = (NBTTagCompound)compound.func_74781_a("item");

		// Going through setItem rather than writing ITEM directly reapplies the tasks and
		// attributes for the loaded item.
		this.setItem(new ItemStack(itemStackTag));
        super.func_70037_a(compound);
    }
    @Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		this.func_70606_j(this.func_110138_aP());
		return super.func_180482_a(difficulty, livingdata);
	}
    @Override
    public void func_70636_d() {
        // Particles appear only where field_72995_K is true; the other side goes straight to the
        // superclass call.
        if (this.field_70170_p.field_72995_K) {
            // The loop body runs once, so each tick adds one particle.
            for (int i = 0; i < 1; ++i) {
                // x and z fall in [-field_70130_N, field_70130_N) around the position, y falls
                // between 0.5 and 0.5 + field_70131_O above it, and each speed is a Gaussian
                // scaled by 0.02.
                this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D, field_70146_Z.nextGaussian() * 0.02D);
            }
        }
        super.func_70636_d();
    }
    @Override
    public void func_70645_a(DamageSource cause) {
    	if (!this.field_70170_p.field_72995_K) {
    		// Guarded by field_72995_K being false, so only that side drops the stack, ahead of
    		// the superclass death handling.
    		this.func_70099_a(this.getItem(), 0F);
    	}
    	super.func_70645_a(cause);
    }
    public ItemStack getItem() {
    	// Returns a new stack on each call, so changing the result does not change the entity;
    	// changes must go through setItem.
    	return new ItemStack(this.field_70180_af.func_187225_a(ITEM));
    }
    public void setItem(ItemStack item) {
    	// The synced value is updated first because setStatsBasedOnItem reads the item back
    	// through getItem.
    	this.field_70180_af.func_187227_b(ITEM, item.serializeNBT());

        this.setStatsBasedOnItem();
    }
    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_187881_gQ;
    }
    @Override
    public SoundEvent func_184615_bR() {
        return SoundEvents.field_187635_cQ;
    }
    @Override
    protected boolean func_70041_e_() {
    	return false;
    }
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
    	// Do nothing.
    }
    public void setStatsBasedOnItem() {
    	// Kept for any item that is none of sword, hoe, axe or pickaxe.
    	Item.ToolMaterial material = Item.ToolMaterial.STONE;
    	Item item = this.getItem().func_77973_b();

    	// All four optional tasks come out of both lists first, so the repeated calls from the
    	// constructor, setItem and loading do not stack tasks from an earlier item.
    	this.field_70714_bg.func_85156_a(this.tilling);
        this.field_70714_bg.func_85156_a(this.felling);
    	this.field_70714_bg.func_85156_a(this.mining);
    	this.field_70714_bg.func_85156_a(this.fighting);
    	this.field_70715_bh.func_85156_a(this.fighting);

    	// Swords and axes get the fighting target at priority 1, and hoes and pickaxes do not. For
    	// hoes, axes and pickaxes, ModConfigs.automaticHarvesting alone decides whether their work
    	// task is added at priority 4.
    	if (item instanceof ItemSword) {
    		this.field_70715_bh.func_75776_a(1, this.fighting);

    		// The material is the enum constant whose name equals the returned string; valueOf
    		// throws IllegalArgumentException if the string matches no ToolMaterial constant.
    		material = Item.ToolMaterial.valueOf(((ItemSword)item).func_150932_j());
        }
		else if (item instanceof ItemHoe) {
			if (ModConfigs.automaticHarvesting) {
				this.field_70714_bg.func_75776_a(4, this.tilling);
			}
			material = Item.ToolMaterial.valueOf(((ItemHoe)item).func_77842_f());
        }
		else if (item instanceof ItemAxe) {
			if (ModConfigs.automaticHarvesting) {
				this.field_70714_bg.func_75776_a(4, this.felling);
			}
			this.field_70715_bh.func_75776_a(1, this.fighting);

			material = Item.ToolMaterial.valueOf(((ItemTool)item).func_77861_e());
        }
		else if (item instanceof ItemPickaxe) {
			if (ModConfigs.automaticHarvesting) {
				this.field_70714_bg.func_75776_a(4, this.mining);
			}
			material = Item.ToolMaterial.valueOf(((ItemTool)item).func_77861_e());
        }

        // 3.0 plus func_78000_c(); a material returning 2.0 gives 5.0.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D + material.func_78000_c());
        // 2 + 6 * func_77996_d(): 0 gives 2, 1 gives 8 and 3 gives 20.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2 + 6 * material.func_77996_d());
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);

        // Taken straight from func_77995_e() with no scaling.
        this.field_70728_aV = material.func_77995_e();
    }
}
