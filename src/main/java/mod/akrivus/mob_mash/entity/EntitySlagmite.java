/*
 * Small mob whose count, synced and saved, sets its hitbox, health, attack, despawning, drops, XP
 * and boss bar. canFuseWith and fuse build a new entity whose count is the sum of two slagmites'
 * counts; using a matching spawn egg on one fuses it with a freshly made slagmite. A nether flag,
 * set on nether spawns or loaded from NBT, grants fire immunity and sets struck entities on fire.
 * Suffocation breaks the blocks around it instead of hurting it.
 */
package mod.akrivus.mob_mash.entity;

import mod.akrivus.mob_mash.entity.ai.EntityAIFuse;
import mod.akrivus.mob_mash.entity.ai.EntityAIMoveTowardsDark;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.DimensionType;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class EntitySlagmite extends EntityMob {
    /**
     * Number of fused units, starting at 1 or 2; it drives the size, health, attack, drops, XP and
     * boss-bar rules.
     */
    protected static final DataParameter<Integer> COUNT = EntityDataManager.<Integer>func_187226_a(EntitySlagmite.class, DataSerializers.field_187192_b);
    protected static final DataParameter<Boolean> NETHER = EntityDataManager.<Boolean>func_187226_a(EntitySlagmite.class, DataSerializers.field_187198_h);
    /**
     * Boss bar shown only to players who start tracking while the count is above 3; its progress
     * is refreshed on each server AI update.
     */
    private BossInfoServer healthBar = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS);
    /**
     * Random 0–3 chosen per entity; two slagmites with the same value cannot fuse.
     */
    public int compatIndex = 0;
    public EntitySlagmite(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.4F, 0.3F);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Priorities put swimming first, then heading for dark spots, then fusing, then combat,
        // and wandering last.
        this.field_70714_bg.func_75776_a(1, new EntityAIMoveTowardsDark(this, 1.0D, 8));
        this.field_70714_bg.func_75776_a(2, new EntityAIFuse(this, 0.8F));
        this.field_70714_bg.func_75776_a(3, new EntityAILeapAtTarget(this, 0.4F));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(4, new EntityAIWanderAvoidWater(this, 0.6D));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        // The starting count is stored directly, so health and attack are rescaled only when
        // setCount runs, for example on NBT load; the hitbox is recomputed each living update.
        this.field_70180_af.func_187214_a(COUNT, this.field_70146_Z.nextInt(2) + 1);
        this.field_70180_af.func_187214_a(NETHER, false);
        this.compatIndex = worldIn.field_73012_v.nextInt(4);
    }
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        this.func_70606_j(this.func_110138_aP());
        if (this.field_70170_p.field_73011_w.func_186058_p() == DimensionType.NETHER) {
            // Nether spawns get the flag, and through setNether also fire immunity.
            this.setNether(true);
        }
        return super.func_180482_a(difficulty, livingdata);
    }
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("count", this.field_70180_af.func_187225_a(COUNT));
        compound.func_74757_a("nether", this.field_70180_af.func_187225_a(NETHER));
        super.func_70014_b(compound);
    }
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        // setCount rescales health and attack before the superclass reads the saved health.
        this.setCount(compound.func_74762_e("count"));
        this.setNether(compound.func_74767_n("nether"));
        super.func_70037_a(compound);
    }
    @Override
    public void func_70636_d() {
        // The hitbox is rebuilt every update from the synced count, so it follows the count on
        // both sides; count 3 gives 1.2 by 0.9.
        this.func_70105_a(0.4F * this.getCount(), 0.3F * this.getCount());
        super.func_70636_d();
    }
    @Override
    protected void func_70619_bc() {
        // Bar fraction is current health over max health; for example, 15 of 40 shows 0.375.
        this.healthBar.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        super.func_70619_bc();
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        boolean hit = super.func_70652_k(entityIn);
        if (this.isNether() && hit) {
            // Only a successful hit by a nether slagmite sets fire, for 2 seconds per count; count
            // 3 gives 6 seconds.
            entityIn.func_70015_d(2 * this.getCount());
        }
        return hit;
    }
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // When suffocating, break the surrounding blocks instead of taking damage
        if (!this.field_70170_p.field_72995_K && source == DamageSource.field_76368_d) {
            AxisAlignedBB bounds = this.func_174813_aQ();
            for (double x = bounds.field_72340_a; x < bounds.field_72336_d; ++x) {
                for (double y = bounds.field_72338_b; y < bounds.field_72337_e; ++y) {
                    for (double z = bounds.field_72339_c; z < bounds.field_72334_f; ++z) {
                        if (this.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185887_b(this.field_70170_p, new BlockPos(x, y, z)) > -1.0F) {
                            this.field_70170_p.func_175655_b(new BlockPos(x, y, z), true);
                        }
                    }
                }
            }
            return false;
        }
        return super.func_70097_a(source, amount);
    }
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() == Items.field_151063_bx) {
            if (!this.field_70170_p.field_72995_K) {
                Class<? extends Entity> eggClass = EntityList.getClass(ItemMonsterPlacer.func_190908_h(itemstack));
                // Only an egg whose entity class is exactly this class fuses. The result spawns,
                // takes the egg's custom name if it has one, and costs non-creative players one
                // egg. Any spawn egg still returns true.
                if (eggClass != null && this.getClass() == eggClass) {
                    EntitySlagmite slagmite = new EntitySlagmite(this.field_70170_p);
                    slagmite.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
                    slagmite = this.fuse(slagmite);
                    slagmite.setNether(this.isNether());
                    if (slagmite != null) {
                        this.field_70170_p.func_72838_d(slagmite);
                        if (itemstack.func_82837_s()) {
                            slagmite.func_96094_a(itemstack.func_82833_r());
                        }
                        if (!player.field_71075_bZ.field_75098_d) {
                            itemstack.func_190918_g(1);
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }
    @Override
    public void func_70645_a(DamageSource cause) {
        if (!this.field_70170_p.field_72995_K) {
            // Below count 9 it drops one stack of 1–3 of the first item per count; at 9 or more it
            // drops a single stack of 1–2 of the second item.
            if (this.getCount() < 9) {
                for (int i = 0; i < this.getCount(); ++i) {
                    this.func_70099_a(new ItemStack(Items.field_191525_da, this.field_70146_Z.nextInt(3) + 1), 0.0F);
                }
            }
            else {
                this.func_70099_a(new ItemStack(Items.field_151042_j, this.field_70146_Z.nextInt(2) + 1), 0.0F);
            }
        }
        // The XP reward is multiplied by count before the superclass death handling uses it.
        this.field_70728_aV *= this.getCount();
        super.func_70645_a(cause);
    }
    @Override
    protected boolean func_70692_ba() {
        // Only fused slagmites (count above 1) may despawn; single ones persist.
        return this.getCount() > 1;
    }
    @Override
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        // The bar is added only if the count exceeds 3 when tracking starts, while removal runs
        // for every player that stops tracking.
        if (this.getCount() > 3) {
            this.healthBar.func_186760_a(player);
        }
    }
    @Override
    public void func_184203_c(EntityPlayerMP player) {
        this.healthBar.func_186761_b(player);
        super.func_184203_c(player);
    }
    public boolean canFuseWith(EntitySlagmite other) {
        // Needs a combined count below 10 and different compatIndex values. Then any one of these
        // is enough: the same non-null attack target, the same non-null revenge target, or both
        // being below max health. Counts 4 and 5 with indices 0 and 2, both hurt, pass; counts 5
        // and 5 fail.
        if (this.getCount() + other.getCount() < 10 && this.compatIndex != other.compatIndex) {
            if (this.func_70638_az() != null && this.func_70638_az().equals(other.func_70638_az())) {
                return true;
            }
            else if (this.func_70643_av() != null && this.func_70643_av().equals(other.func_70643_av())) {
                return true;
            }
            else if (this.func_110143_aJ() < this.func_110138_aP() && other.func_110143_aJ() < other.func_110138_aP()) {
                return true;
            }
        }
        return false;
    }
    public EntitySlagmite fuse(EntitySlagmite other) {
        // Neither source is changed or removed here. Counts 2 and 3 give count 5 with 50 health,
        // placed at the average of both positions and rotations.
        EntitySlagmite newSlag = new EntitySlagmite(this.field_70170_p);
        newSlag.setCount(this.getCount() + other.getCount());
        newSlag.func_70606_j(newSlag.func_110138_aP());
        newSlag.func_70012_b((this.field_70165_t + other.field_70165_t) / 2, (this.field_70163_u + other.field_70163_u) / 2, (this.field_70161_v + other.field_70161_v) / 2, (this.field_70177_z + other.field_70177_z) / 2, (this.field_70125_A + other.field_70125_A) / 2);
        return newSlag;
    }
    public int getCount() {
        return this.field_70180_af.func_187225_a(COUNT);
    }
    public void setCount(int count) {
        // Health is 10 per count and attack 4 per count, so count 3 gives 30 and 12; current
        // health is left as it is.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D * count);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D * count);
        this.func_70105_a(0.4F * count, 0.3F * count);
        this.field_70180_af.func_187227_b(COUNT, count);
    }
    public boolean isNether() {
        return this.field_70180_af.func_187225_a(NETHER);
    }
    public void setNether(boolean nether) {
        if (nether) {
            // Immunity is only ever switched on here; passing false clears the flag but leaves
            // immunity in place.
            this.field_70178_ae = true;
        }
        this.field_70180_af.func_187227_b(NETHER, nether);
    }
    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.ARTHROPOD;
    }
    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187793_eY;
    }
    @Override
    protected SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_187850_fa;
    }
    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187795_eZ;
    }
    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        this.func_184185_a(SoundEvents.field_187852_fb, 0.15F, 1.0F);
    }
    @Override
    protected boolean func_70814_o() {
        // Block light alone decides: below 6 counts as valid, and sky light is ignored.
        return this.field_70170_p.func_175642_b(EnumSkyBlock.BLOCK, this.func_180425_c()) < 6;
    }
    /**
     * Empty body, so falls never cause damage.
     */
    @Override
    public void func_180430_e(float distance, float damageMultiplier) {}
    @Override
    public boolean func_70601_bi() {
        // Always allowed in the Nether. Elsewhere it needs to be below sea level, have no view of
        // the sky, and have block light under 6.
        return this.field_70170_p.field_73011_w.func_186058_p() == DimensionType.NETHER || this.field_70163_u < this.field_70170_p.func_181545_F() && !this.field_70170_p.func_175710_j(this.func_180425_c()) && this.func_70814_o();
    }
    @Override
    protected boolean func_70041_e_() {
        // Returning false means its walking doesn't trigger block step effects.
        return false;
    }
}
