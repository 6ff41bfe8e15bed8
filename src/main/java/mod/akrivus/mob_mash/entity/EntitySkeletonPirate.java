/*
 * Skeleton mob that spawns holding an item and is lifted to the first free block above its spawn
 * point. In ocean biomes it is also put in a new boat, and it pushes any other rider out of that
 * boat. Four synced values (converting flag, colour 0–15, angry flag, eye-patch flag) are
 * registered in the constructor, written to and read from NBT, and read through the accessors. It
 * can turn into an EntityPirate in two ways. While riding, it gets a 1-in-10 roll once each
 * daytime in the living update. A player can also use an item on it to start a countdown, which
 * the tick method runs down until finishConversion calls convert. When it dies it places a loot
 * chest below itself, or drops the loot if the chest can't be placed.
 */
package mod.akrivus.mob_mash.entity;

import java.util.List;
import java.util.Random;

import mod.akrivus.mob_mash.init.ModLootTables;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.monster.EntitySkeleton;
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
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntitySkeletonPirate extends EntitySkeleton {
    /**
     * Data-manager keys registered for this class; values set on the server are sent to clients,
     * so client-side checks such as the angry smoke can read them.
     */
    private static final DataParameter<Boolean> CONVERTING = EntityDataManager.<Boolean>func_187226_a(EntitySkeletonPirate.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> COLOR = EntityDataManager.<Integer>func_187226_a(EntitySkeletonPirate.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> ANGRY = EntityDataManager.<Boolean>func_187226_a(EntitySkeletonPirate.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> PATCH = EntityDataManager.<Boolean>func_187226_a(EntitySkeletonPirate.class, DataSerializers.field_187198_h);
    /**
     * Ticks left in a timed conversion; each server tick lowers it by getConversionProgress, and
     * it is saved and loaded with the other NBT keys.
     */
    private int conversionTime;
    /**
     * Latch for the daily roll: set after the daytime roll and cleared at night, so a riding
     * pirate gets one chance per day and night cycle; it is not saved, so a reload during the day
     * allows another roll.
     */
    private boolean checked;
    public EntitySkeletonPirate(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        this.func_184212_Q().func_187214_a(CONVERTING, false);
        // Colour and the two flags are random at construction; a loaded entity overwrites them
        // from NBT.
        this.func_184212_Q().func_187214_a(COLOR, this.field_70146_Z.nextInt(16));
        this.func_184212_Q().func_187214_a(ANGRY, this.field_70146_Z.nextBoolean());
        this.func_184212_Q().func_187214_a(PATCH, this.field_70146_Z.nextBoolean());
        // Priority-1 target task that makes pirates hunt EntityNomad, added to whatever targets
        // the superclass registers.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityNomad>(this, EntityNomad.class, true));
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
    }
    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        this.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
        // Health is set to the current maximum, which reflects the attribute overrides made in the
        // constructor.
        this.func_70606_j(this.func_110138_aP());
        // Only the first free offset counts: a pirate spawned at y=60 with the first air block at
        // 62 is moved to 62, and later free blocks are ignored.
        boolean found = false;
        // Move up to the first free space above the spawn point
        for (int i = 0; this.field_70163_u + i < 255; i++) {
            if (!found && this.field_70170_p.func_175623_d(this.func_180425_c().func_177981_b(i))) {
                this.func_70634_a(this.field_70165_t, this.field_70163_u + i, this.field_70161_v);
                found = true;
            }
        }
        // The superclass spawn setup is not called here, so livingdata comes back unchanged, with
        // or without the boat.
        if (this.field_70170_p.func_180494_b(this.func_180425_c()).func_150561_m() == Biome.TempCategory.OCEAN) {
            EntityBoat boat = new EntityBoat(this.field_70170_p);
            boat.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
            this.field_70170_p.func_72838_d(boat);
            this.func_184220_m(boat);
        }
        return livingdata;
    }
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // The custom keys go in before the superclass data; convert relies on this full write to
        // copy state into the replacement entity.
        compound.func_74757_a("converting", this.isConverting());
        compound.func_74768_a("conversionTime", this.conversionTime);
        compound.func_74768_a("color", this.getColor());
        compound.func_74757_a("angry", this.isAngry());
        compound.func_74757_a("patch", this.hasEyePatch());
        super.func_70014_b(compound);
    }
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.setConverting(compound.func_74767_n("converting"));
        // Only the flag and the remaining ticks are restored, so a pirate that was converting
        // resumes its countdown from the saved conversionTime.
        this.conversionTime = compound.func_74762_e("conversionTime");
        this.setColor(compound.func_74762_e("color"));
        // ANGRY and PATCH have no setters, so they are written straight into the data manager.
        this.field_70180_af.func_187227_b(ANGRY, compound.func_74767_n("angry"));
        this.field_70180_af.func_187227_b(PATCH, compound.func_74767_n("patch"));
        super.func_70037_a(compound);
    }
    @Override
    public void func_70636_d() {
        // Client side only: while angry, one smoke particle per update at a random spot across the
        // entity's width, at head height.
        if (this.isAngry() && this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 1; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, this.field_70163_u + this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, 0.0D, 0.0D, 0.0D);
            }
        }
        if (!this.field_70170_p.field_72995_K) {
            // The pirate keeps its boat to itself
            if (this.func_184218_aH() && this.func_184187_bx() instanceof EntityBoat) {
                EntityBoat boat = (EntityBoat) this.func_184187_bx();
                // Passengers are removed only when there is more than one, and every passenger
                // except this pirate is dismounted.
                if (boat.func_184188_bt().size() > 1) {
                    for (int i = 0; i < boat.func_184188_bt().size(); ++i) {
                        Entity entity = boat.func_184188_bt().get(i);
                        if (!entity.equals(this)) {
                            entity.func_184210_p();
                        }
                    }
                }
            }
            // Once per day a riding pirate gets a chance to convert
            if (this.field_70170_p.func_72935_r() && this.func_184218_aH() && !this.checked) {
                // A 10% chance per daytime: when it hits, convert replaces this entity at once,
                // without the timed countdown.
                if (this.field_70146_Z.nextInt(10) == 0) {
                    this.convert();
                }
                this.checked = true;
            }
            else if (!this.field_70170_p.func_72935_r() && this.checked) {
                this.checked = false;
            }
        }
        super.func_70636_d();
    }
    @Override
    public void func_70071_h_() {
        // Server side only: the countdown usually drops by 1 per tick, faster near matching
        // blocks, and conversion finishes once it reaches 0 or below.
        if (!this.field_70170_p.field_72995_K && this.isConverting()) {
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
        // Status byte 16 is broadcast by startConverting; unless silent, the client plays a sound
        // at the entity with volume 1–2 and pitch 0.3–1.0.
        if (id == 16) {
            if (!this.func_174814_R()) {
                this.field_70170_p.func_184134_a(this.field_70165_t + 0.5D, this.field_70163_u + 0.5D, this.field_70161_v + 0.5D, SoundEvents.field_187942_hp, this.func_184176_by(), 1.0F + this.field_70146_Z.nextFloat(), this.field_70146_Z.nextFloat() * 0.7F + 0.3F, false);
            }
        }
        else {
            super.func_70103_a(id);
        }
    }
    @Override
    public void func_70645_a(DamageSource cause) {
        this.func_98053_h(false);
        if (!this.field_70170_p.field_72995_K) {
            // Place a loot chest above the first non-water block below, or drop the loot if that fails
            BlockPos pos = this.func_180425_c();
            boolean found = false;
            // The scan stops once y−i reaches 1, and pos stays at the entity's own block if
            // nothing but water is found. For example, at y=64 over water down to y=59 with ground
            // at 58, the match comes at i=6 and the chest goes at 59.
            for (int i = 1; this.field_70163_u - i > 1; ++i) {
                if (!found && this.field_70170_p.func_180495_p(this.func_180425_c().func_177979_c(i)).func_177230_c() != Blocks.field_150355_j) {
                    pos = this.func_180425_c().func_177979_c(i).func_177984_a();
                    found = true;
                }
            }
            // When the chest can't be set, the same loot table is rolled with a fresh Random and
            // an empty context, and every resulting stack is dropped at the entity.
            boolean chestPlaced = this.field_70170_p.func_175656_a(pos, Blocks.field_150486_ae.func_176223_P());
            if (chestPlaced) {
                TileEntityChest chest = (TileEntityChest) this.field_70170_p.func_175625_s(pos);
                // The chest stores the loot table with seed 0 instead of holding items right away.
                chest.func_189404_a(ModLootTables.ENTITIES_PIRATE, 0L);
            }
            else {
                LootTable loottable = this.field_70170_p.func_184146_ak().func_186521_a(ModLootTables.ENTITIES_PIRATE);
                Random random = new Random();
                LootContext.Builder builder = new LootContext.Builder((WorldServer)this.field_70170_p);
                List<ItemStack> items = loottable.func_186462_a(random, builder.func_186471_a());
                for (final ItemStack item : items) {
                    this.func_70099_a(item, 0.0F);
                }
            }
        }
        super.func_70645_a(cause);
    }
    @Override
    public void func_70106_y() {
        if (!this.field_70170_p.field_72995_K) {
            // On the server, removing a riding pirate also removes its vehicle, so a boat it was
            // given does not outlive it.
            if (this.func_184218_aH()) {
                this.func_184187_bx().func_70106_y();
            }
        }
        super.func_70106_y();
    }
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // Accepted only for that item with metadata 0 while the pirate has the checked effect. The
        // countdown is 3600 + nextInt(2401), so 3600–6000 ticks. Non-creative players lose one
        // item, and true is returned on both sides.
        if (itemstack.func_77973_b() == Items.field_151153_ao && itemstack.func_77960_j() == 0 && this.func_70644_a(MobEffects.field_76437_t)) {
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            if (!this.field_70170_p.field_72995_K) {
                this.startConverting(this.field_70146_Z.nextInt(2401) + 3600);
            }
            return true;
        }
        return false;
    }
    @Override
    public SoundEvent func_184639_G() {
        return SoundEvents.field_190036_ha;
    }
    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_190038_hc;
    }
    @Override
    public SoundEvent func_184615_bR() {
        return SoundEvents.field_190037_hb;
    }
    @Override
    public SoundEvent func_190727_o() {
        return SoundEvents.field_190039_hd;
    }
    @Override
    protected boolean func_70692_ba() {
        return !this.isConverting();
    }
    /**
     * Stores the duration, raises the synced flag, and removes the effect the interaction
     * required. It then applies another effect lasting the whole countdown and broadcasts status
     * 16 for the client sound.
     */
    protected void startConverting(int time) {
        this.conversionTime = time;
        this.func_184212_Q().func_187227_b(CONVERTING, true);
        this.func_184589_d(MobEffects.field_76437_t);
        this.func_70690_d(new PotionEffect(MobEffects.field_76420_g, time, Math.min(this.field_70170_p.func_175659_aa().func_151525_a() - 1, 0)));
        this.field_70170_p.func_72960_a(this, (byte)16);
    }
    protected void finishConversion() {
        // Plays world event 1027 at the entity's position before convert replaces it.
        this.field_70170_p.func_180498_a(null, 1027, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v), 0);
        this.convert();
    }
    // Nearby iron bars and beds can speed up the conversion
    protected int getConversionProgress() {
        int time = 1;
        if (this.field_70146_Z.nextFloat() < 0.01F) {
            int matches = 0;
            BlockPos.MutableBlockPos blockpos = new BlockPos.MutableBlockPos();
            for (int x = (int)this.field_70165_t - 4; x < (int)this.field_70165_t + 4 && matches < 14; ++x) {
                for (int y = (int)this.field_70163_u - 4; y < (int)this.field_70163_u + 4 && matches < 14; ++y) {
                    for (int z = (int)this.field_70161_v - 4; z < (int)this.field_70161_v + 4 && matches < 14; ++z) {
                        Block block = this.field_70170_p.func_180495_p(blockpos.func_181079_c(x, y, z)).func_177230_c();
                        if (block == Blocks.field_150411_aY || block == Blocks.field_150324_C) {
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
    public int getColor() {
        return this.func_184212_Q().func_187225_a(COLOR);
    }
    public void setColor(int color) {
        this.func_184212_Q().func_187227_b(COLOR, color);
    }
    public boolean isAngry() {
        return this.func_184212_Q().func_187225_a(ANGRY);
    }
    public boolean hasEyePatch() {
        return this.func_184212_Q().func_187225_a(PATCH);
    }
    public boolean isConverting() {
        return this.func_184212_Q().func_187225_a(CONVERTING);
    }
    public void setConverting(boolean isConverting) {
        this.func_184212_Q().func_187227_b(CONVERTING, isConverting);
    }
    public EntityPirate convert() {
        // State is copied by writing this entity's saved data and reading it into the new pirate,
        // which takes this entity's place. Colour, the flags and the inherited saved fields
        // therefore carry over, and afterwards the vehicle and this entity are removed.
        NBTTagCompound compound = new NBTTagCompound();
        this.func_70014_b(compound);
        EntityPirate pirate = new EntityPirate(this.field_70170_p);
        pirate.func_70037_a(compound);
        // Copying location and angles after the NBT read puts the new pirate exactly where this
        // entity stands.
        pirate.func_82149_j(this);
        this.field_70170_p.func_72838_d(pirate);
        if (this.func_184187_bx() != null) {
            this.func_184187_bx().func_70106_y();
        }
        this.func_70106_y();
        return pirate;
    }
}
