/*
 * A husk-based mob that hunts EntityNomad and, once fed a plain golden apple while it has
 * weakness, counts down and then replaces itself with a new EntityNomad at the same spot.
 * CONVERTING and SEX are synced through the entity's data manager and saved to NBT together with
 * conversionTime. The interaction starts the countdown on the server and sends state 16 so that
 * clients play a sound. After that, each server tick subtracts getConversionProgress() from
 * conversionTime until finishConversion() runs. SEX only picks the pitch band of the mob's sounds.
 */
package mod.akrivus.mob_mash.entity;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityUndeadNomad extends EntityHusk
{
	/**
	 * Both parameters get their defaults, false and 0, in the constructor, and the data manager
	 * carries later changes to clients.
	 */
	private static final DataParameter<Boolean> CONVERTING = EntityDataManager.<Boolean>func_187226_a(EntityUndeadNomad.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> SEX = EntityDataManager.<Integer>func_187226_a(EntityUndeadNomad.class, DataSerializers.field_187192_b);
	/**
	 * Ticks left in the conversion. It is counted down only on the server while CONVERTING is set,
	 * and it is not synced to clients.
	 */
	private int conversionTime;
	
	public EntityUndeadNomad(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.8F);
		this.field_70180_af.func_187214_a(CONVERTING, false);
		this.field_70180_af.func_187214_a(SEX, 0);
        // Adds a target task at priority 1, so the mob seeks out EntityNomad mobs, the kind it
        // turns into.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityNomad>(this, EntityNomad.class, true));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // Each new mob gets 0 or 1 with equal odds. Loading from NBT overwrites this value
        // afterwards.
        this.setSex((this.field_70146_Z.nextBoolean()) ? 0 : 1);
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		// These keys are written before the parent's data, and the read method uses the same keys,
		// so a rename must change both methods.
		compound.func_74757_a("converting", this.isConverting());
		compound.func_74768_a("sex", this.getSex());
		compound.func_74768_a("conversionTime", this.conversionTime);
		super.func_70014_b(compound);
	}
	
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		// NBT getters return false and 0 for missing keys, so a save without these keys loads as
		// not converting, with sex 0.
		this.setConverting(compound.func_74767_n("converting"));
		this.setSex(compound.func_74762_e("sex"));
		this.conversionTime = compound.func_74762_e("conversionTime");
		super.func_70037_a(compound);
	}
	
	@Override
	public void func_70071_h_() {
		// The countdown runs only on the server. Clients see CONVERTING only through the synced
		// parameter.
		if (!this.field_70170_p.field_72995_K && this.isConverting()) {
            // This usually subtracts 1. With iron bars or beds nearby it can subtract up to 15 on
            // a tick (see getConversionProgress).
            this.conversionTime -= this.getConversionProgress();
            if (this.conversionTime <= 0) {
            	this.finishConversion();
            }
        }
		super.func_70071_h_();
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_70103_a(byte id) {
		// 16 is sent when the conversion starts
		if (id == 16) {
            // Silent mobs skip the sound. Volume is random from 1.0 to 2.0, and pitch is random
            // from 0.3 to 1.0.
            if (!this.func_174814_R()) {
                this.field_70170_p.func_184134_a(this.field_70165_t + 0.5D, this.field_70163_u + 0.5D, this.field_70161_v + 0.5D, SoundEvents.field_187942_hp, this.func_184176_by(), 1.0F + this.field_70146_Z.nextFloat(), this.field_70146_Z.nextFloat() * 0.7F + 0.3F, false);
            }
        } else {
            super.func_70103_a(id);
        }
	}
	
	@Override
	public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // The item must have metadata 0, and the mob must have the weakness effect. Otherwise the
        // method returns false.
        if (itemstack.func_77973_b() == Items.field_151153_ao && itemstack.func_77960_j() == 0 && this.func_70644_a(MobEffects.field_76437_t)) {
            // Creative players keep the item.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            if (!this.field_70170_p.field_72995_K) {
                // 3600 + nextInt(2401) gives a countdown of 3600 to 6000 ticks.
                this.startConverting(this.field_70146_Z.nextInt(2401) + 3600);
            }
            // Returns true on both sides, so the click counts as handled on client and server
            // alike.
            return true;
        } else {
            return false;
        }
    }
	
	protected float func_70647_i() {
        // (a - b) * 0.2 lies between -0.2 and 0.2. Sex 1 therefore gives a pitch of about 1.8 to
        // 2.2, and any other value gives about 0.8 to 1.2.
        return (this.getSex() == 1) ? (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 2.0F : (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F;
    }
	
	public SoundEvent func_184639_G() {
        return SoundEvents.field_187940_hn;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187944_hr;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return SoundEvents.field_187943_hq;
    }

    public SoundEvent func_190731_di() {
        return SoundEvents.field_187946_ht;
    }
    
    protected boolean func_70692_ba() {
        // A converting mob never despawns, so its countdown can't be lost this way.
        return !this.isConverting();
    }
    
    protected void startConverting(int time) {
        this.conversionTime = time;
        this.func_184212_Q().func_187227_b(CONVERTING, true);
        this.func_184589_d(MobEffects.field_76437_t);
        // Strength lasts as long as the countdown. Weakness is removed first, so a second apple
        // can't restart the conversion unless weakness is applied again.
        this.func_70690_d(new PotionEffect(MobEffects.field_76420_g, time, Math.min(this.field_70170_p.func_175659_aa().func_151525_a() - 1, 0)));
        // State 16 reaches func_70103_a on clients, which plays the conversion sound.
        this.field_70170_p.func_72960_a(this, (byte)16);
    }
    
    protected void finishConversion() {
    	EntityNomad nomad = new EntityNomad(this.field_70170_p);
        // The nomad takes this mob's position and rotation before this mob is removed from the
        // world.
        nomad.func_82149_j(this);
        this.field_70170_p.func_72900_e(this);
        // The new nomad keeps the AI-disabled flag and, for a named mob, its custom name and
        // whether that name is always shown.
        nomad.func_94061_f(this.func_175446_cd());
        if (this.func_145818_k_()) {
            nomad.func_96094_a(this.func_95999_t());
            nomad.func_174805_g(this.func_174833_aM());
        }
        this.field_70170_p.func_72838_d(nomad);
        this.field_70170_p.func_180498_a(null, 1027, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v), 0);
    }
    
    // Iron bars and beds nearby can speed up the conversion
    protected int getConversionProgress() {
    	int time = 1;
        // On average only 1 tick in 100 scans the blocks. Every other tick returns 1.
        if (this.field_70146_Z.nextFloat() < 0.01F) {
            int matches = 0;
            BlockPos.MutableBlockPos blockpos = new BlockPos.MutableBlockPos();
            // Each axis runs from position - 4 up to position + 3, which makes an 8x8x8 cube. All
            // three loops stop once 14 matches have been counted.
            for (int x = (int)this.field_70165_t - 4; x < (int)this.field_70165_t + 4 && matches < 14; ++x) {
                for (int y = (int)this.field_70163_u - 4; y < (int)this.field_70163_u + 4 && matches < 14; ++y) {
                    for (int z = (int)this.field_70161_v - 4; z < (int)this.field_70161_v + 4 && matches < 14; ++z) {
                        Block block = this.field_70170_p.func_180495_p(blockpos.func_181079_c(x, y, z)).func_177230_c();
                        if (block == Blocks.field_150411_aY || block == Blocks.field_150324_C) {
                            // Each match adds 1 with 30% odds, so the result ranges from 1 to 15.
                            // For example, 10 matches add about 3 on average, giving a time of
                            // about 4.
                            if (this.field_70146_Z.nextFloat() < 0.3F) {
                                ++time;
                            }
                            ++matches;
                        }
                    }
                }
            }
        }
        return time;
    }
	
	public int getSex() {
		return this.field_70180_af.func_187225_a(SEX);
	}
	
	public void setSex(int sex) {
		this.field_70180_af.func_187227_b(SEX, sex);
	}
    
    public boolean isConverting() {
        return this.func_184212_Q().func_187225_a(CONVERTING);
    }

    public void setConverting(boolean isConverting) {
        this.func_184212_Q().func_187227_b(CONVERTING, isConverting);
    }
}
