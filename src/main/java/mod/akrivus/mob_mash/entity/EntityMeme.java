/*
 * Holds one synced integer, the mimic code, which the AI tasks read and set and which NBT saves
 * under "mimic". Melee and the enderman attack are wrapped in copy-task wrappers given code 7. The
 * stare test and the teleports here serve those enderman tasks. Code 1 drives the screaming
 * ambient sound.
 */
package mod.akrivus.mob_mash.entity;

import mod.akrivus.mob_mash.entity.ai.EntityAICopyTargetTasks;
import mod.akrivus.mob_mash.entity.ai.EntityAICopyTasks;
import mod.akrivus.mob_mash.entity.ai.EntityAIDance;
import mod.akrivus.mob_mash.entity.ai.EntityAIEndermanAttack;
import mod.akrivus.mob_mash.entity.ai.EntityAIMimic;
import mod.akrivus.mob_mash.init.ModConfigs;
import mod.akrivus.mob_mash.init.ModSoundEvents;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A creature that mimics the nearest mob by a synced code: 1 is its own form, 2 to 14 the kinds
 * EntityAIMimic lists and 15 dancing. As an enderman (7) it stares back, teleports and attacks.
 */
public class EntityMeme extends EntityCreature {
    /**
     * Registered on this class, so every meme has its own copy of the value, synced from server to
     * clients.
     */
    private static final DataParameter<Integer> MIMIC = EntityDataManager.<Integer>func_187226_a(EntityMeme.class, DataSerializers.field_187192_b);
    public EntityMeme(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        // Starts at 1, its own form, until a task or saved data changes it.
        this.field_70180_af.func_187214_a(MIMIC, 1);
        // The mimic task comes before the dance so that a dance started in the same tick keeps 15.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIMimic(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIDance(this, 4));
        // Melee is wrapped with code 7, the enderman code, rather than added directly.
        this.field_70714_bg.func_75776_a(2, new EntityAICopyTasks(this, 7, new EntityAIAttackMelee(this, 1.0D, false)));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.6D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAICopyTargetTasks(this, 7, new EntityAIEndermanAttack(this)));
        // EntityCreature does not register attack damage, so it is added before its base of 7 is
        // set. The next two attributes already exist.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        // Health is filled to the 20 max set just above.
        this.func_70606_j(this.func_110138_aP());
    }
    /**
     * Its melee hits, as an enderman, deal its attack damage, as the grizzly bear's do.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        // With a base of 7 and no modifiers, each hit asks for 7 damage. Enchantment effects
        // follow only when the hit lands.
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (hit) {
            this.func_174815_a(this, entityIn);
        }
        return hit;
    }
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74768_a("mimic", this.getMimic());
        super.func_70014_b(compound);
    }
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        // A tag without "mimic" reads 0, which is none of the listed codes 1 to 15, so such a save
        // loads with code 0 until a task sets it.
        this.setMimic(compound.func_74762_e("mimic"));
        super.func_70037_a(compound);
    }
    public int getMimic() {
        return this.field_70180_af.func_187225_a(MIMIC);
    }
    public void setMimic(int mimic) {
        this.field_70180_af.func_187227_b(MIMIC, mimic);
    }
    /**
     * It screams while it shows its own form, unless screaming is turned off.
     */
    public boolean isScreaming() {
        // Example: with screaming on, code 1 screams. Code 7 or 15 falls back to the parent's
        // ambient sound.
        return this.getMimic() == 1 && ModConfigs.screaming;
    }
    @Override
    protected SoundEvent func_184639_G() {
        return this.isScreaming() ? ModSoundEvents.ENTITY_FEMALE_SCREAM : super.func_184639_G();
    }
    /**
     * As an enderman judges a stare: the looker's view points at its eyes and it can see them.
     */
    public boolean isLookedAtBy(EntityLivingBase entity) {
        // The looker's view direction at full partial tick, scaled to length 1.
        Vec3d look = entity.func_70676_i(1.0F).func_72432_b();
        // Vector from the looker's eyes to this meme's eyes.
        Vec3d toEyes = new Vec3d(this.field_70165_t - entity.field_70165_t, this.field_70163_u + this.func_70047_e() - (entity.field_70163_u + entity.func_70047_e()), this.field_70161_v - entity.field_70161_v);
        double distance = toEyes.func_72433_c();
        // The dot product of two unit vectors is the cosine of the angle between them, and the bar
        // rises with distance. At 5 blocks it must beat 0.995, and at 25 blocks it must beat
        // 0.999. Clear line of sight is also required.
        return look.func_72430_b(toEyes.func_72432_b()) > 1.0D - 0.025D / distance && entity.func_70685_l(this);
    }
    public boolean teleportRandomly() {
        // Picks a random spot in a box around it: x and z within ±32, and y from -32 to +31 since
        // nextInt(64) - 32 spans that range.
        double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
        double y = this.field_70163_u + (this.field_70146_Z.nextInt(64) - 32);
        double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
        return this.teleportTo(x, y, z);
    }
    /**
     * Jumps to a spot on this side of the entity, up to 16 blocks closer to it.
     */
    public boolean teleportToEntity(Entity entity) {
        // Unit vector from the entity's eyes to this meme's middle.
        Vec3d away = new Vec3d(this.field_70165_t - entity.field_70165_t, this.field_70163_u + this.field_70131_O / 2.0F - entity.field_70163_u - entity.func_70047_e(), this.field_70161_v - entity.field_70161_v).func_72432_b();
        // Subtracting 16 times that vector moves the point 16 blocks toward the entity. On top of
        // that comes ±4 jitter on x and z and -8 to +7 on y.
        double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - away.field_72450_a * 16.0D;
        double y = this.field_70163_u + (this.field_70146_Z.nextInt(16) - 8) - away.field_72448_b * 16.0D;
        double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - away.field_72449_c * 16.0D;
        return this.teleportTo(x, y, z);
    }
    private boolean teleportTo(double x, double y, double z) {
        // The result tells whether the move happened, and the sound plays only then.
        boolean moved = this.func_184595_k(x, y, z);
        if (moved) {
            this.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
        }
        return moved;
    }
}
