// Stand-in for Minecraft's net.minecraft.entity.EntityLivingBase: attributes, health, damage and
// death, potion effects, held items, revenge target, suffocation and line of sight.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
    private final AbstractAttributeMap attributeMap = new AbstractAttributeMap();
    private final Map<Potion, PotionEffect> activePotionsMap = new HashMap<Potion, PotionEffect>();
    private float health;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private ItemStack activeItemStack = ItemStack.field_190927_a;
    protected boolean field_70729_aU;
    protected boolean field_70703_bu;
    protected int field_70708_bq;
    public int field_70725_aQ;

    public EntityLivingBase(World world) {
        super(world);
        // Registers only max health, movement speed and armor; Minecraft also registers knockback
        // resistance and armor toughness.
        this.attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.attributeMap.func_111150_b(SharedMonsterAttributes.field_188791_g);
        this.health = this.func_110138_aP();
    }

    public AbstractAttributeMap func_110140_aT() { return this.attributeMap; }
    public IAttributeInstance func_110148_a(IAttribute attribute) { return this.attributeMap.func_111151_a(attribute); }
    public final float func_110138_aP() { return (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public final float func_110143_aJ() { return this.health; }
    public void func_70606_j(float health) { this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP())); }
    public void func_70691_i(float amount) { if (this.health > 0.0F) this.func_70606_j(this.health + amount); }
    @Override public boolean func_70089_S() { return !this.field_70128_L && this.health > 0.0F; }
    public Random func_70681_au() { return this.field_70146_Z; }
    public int func_70654_ax() { return this.field_70708_bq; }
    public boolean func_70631_g_() { return false; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Takes the full amount at once, with no hurt cooldown, armor, potion resistance,
        // knockback or Forge attack and hurt events as in Minecraft.
        if (this.field_70170_p.field_72995_K || this.health <= 0.0F) return false;
        if (source.func_76346_g() instanceof EntityLivingBase) this.func_70604_c((EntityLivingBase)source.func_76346_g());
        this.func_70606_j(this.health - amount);
        if (this.health <= 0.0F) {
            this.func_184185_a(this.func_184615_bR(), 1.0F, this.func_70647_i());
            this.func_70645_a(source);
        } else {
            this.func_184185_a(this.func_184601_bQ(source), 1.0F, this.func_70647_i());
        }
        return true;
    }

    /** Posts LivingDeathEvent; unless canceled, drops the loot on the server. The body leaves 20 ticks later. */
    public void func_70645_a(DamageSource cause) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) return;
        if (!this.field_70729_aU) {
            this.field_70729_aU = true;
            if (!this.field_70170_p.field_72995_K) this.func_184610_a(true, 0, cause);
            this.field_70170_p.func_72960_a(this, (byte)3);
        }
    }

    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {}

    @Override
    public void func_70030_z() {
        super.func_70030_z();
        if (this.func_70089_S() && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u + this.func_70047_e(), this.field_70161_v)).func_191058_s()) {
            this.func_70097_a(DamageSource.field_76368_d, 1.0F);
        }
        // Removes the body after 20 ticks with none of the experience orbs Minecraft drops then.
        if (this.health <= 0.0F && ++this.field_70725_aQ >= 20) this.func_70106_y();
        for (PotionEffect effect : this.activePotionsMap.values().toArray(new PotionEffect[0])) {
            if (!effect.func_76455_a()) this.activePotionsMap.remove(effect.func_188419_a());
        }
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70636_d();
    }

    /** Runs the AI on the server, then moves by the motion, which is used up. */
    public void func_70636_d() {
        // Sets the position by adding the motion, so there is no gravity, friction or collision,
        // unlike Minecraft's movement.
        if (!this.field_70170_p.field_72995_K && this.health > 0.0F) this.func_70626_be();
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
    }

    protected void func_70626_be() {}

    /** Moves to the first standing place at or below the point, if its feet and head are free. */
    public boolean func_184595_k(double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        while (pos.func_177956_o() > 0 && !this.field_70170_p.func_180495_p(pos.func_177977_b()).func_191058_s()) pos = pos.func_177977_b();
        if (pos.func_177956_o() <= 0 || this.field_70170_p.func_180495_p(pos).func_191058_s() || this.field_70170_p.func_180495_p(pos.func_177984_a()).func_191058_s()) return false;
        this.func_70634_a(x, pos.func_177956_o(), z);
        return true;
    }
    /**
     * Sets only the 0.42 upward motion, without Minecraft's jump boost, sprint push or Forge jump
     * event.
     */
    protected void func_70664_aZ() { this.field_70181_x = 0.42D; }

    public boolean func_70652_k(Entity target) { return false; }

    public EntityLivingBase func_70643_av() { return this.revengeTarget; }
    public int func_142015_aE() { return this.revengeTimer; }
    public void func_70604_c(EntityLivingBase target) {
        this.revengeTarget = target;
        // The target is never cleared here, unlike Minecraft, which drops it when it dies or 100
        // ticks after it was set.
        this.revengeTimer = this.field_70173_aa;
    }

    public void func_70690_d(PotionEffect effect) { this.activePotionsMap.put(effect.func_188419_a(), effect); }
    public boolean func_70644_a(Potion potion) { return this.activePotionsMap.containsKey(potion); }
    public void func_184589_d(Potion potion) { this.activePotionsMap.remove(potion); }

    public abstract ItemStack func_184582_a(EntityEquipmentSlot slot);
    public ItemStack func_184586_b(EnumHand hand) { return this.func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }
    public void func_184611_a(EnumHand hand, ItemStack stack) { this.func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }
    public ItemStack func_184614_ca() { return this.func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public boolean func_184587_cr() { return !this.activeItemStack.func_190926_b(); }
    public ItemStack func_184607_cu() { return this.activeItemStack; }
    /**
     * Empty here, so no arm swing starts, unlike Minecraft.
     */
    public void func_184609_a(EnumHand hand) {}

    protected SoundEvent func_184601_bQ(DamageSource source) { return SoundEvents.field_187558_ak; }
    protected SoundEvent func_184615_bR() { return SoundEvents.field_187555_ah; }
    protected float func_70647_i() { return (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + (this.func_70631_g_() ? 1.5F : 1.0F); }
    protected float func_189749_co() { return 0.8F; }

    /** Eye-to-eye sight, blocked by any full solid block on the way. */
    public boolean func_70685_l(Entity other) {
        double x = this.field_70165_t, y = this.field_70163_u + this.func_70047_e(), z = this.field_70161_v;
        double dx = other.field_70165_t - x, dy = other.field_70163_u + other.func_70047_e() - y, dz = other.field_70161_v - z;
        int steps = (int)(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D);
        for (int i = 1; i < steps; ++i) {
            double f = (double)i / steps;
            if (this.field_70170_p.func_180495_p(new BlockPos(x + dx * f, y + dy * f, z + dz * f)).func_191058_s()) return false;
        }
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.func_74776_a("Health", this.health);
        compound.func_74777_a("DeathTime", (short)this.field_70725_aQ);
        NBTTagList attributes = new NBTTagList();
        for (IAttributeInstance instance : this.attributeMap.func_111146_a()) {
            NBTTagCompound attribute = new NBTTagCompound();
            attribute.func_74778_a("Name", instance.func_111123_a().func_111108_a());
            attribute.func_74780_a("Base", instance.func_111125_b());
            attributes.func_74742_a(attribute);
        }
        compound.func_74782_a("Attributes", attributes);
    }

    /** Attribute base values come back before Health, which the maximum health bounds. */
    @Override
    public void func_70037_a(NBTTagCompound compound) {
        NBTTagList attributes = compound.func_150295_c("Attributes", 10);
        for (int i = 0; i < attributes.func_74745_c(); ++i) {
            NBTTagCompound attribute = attributes.func_150305_b(i);
            IAttributeInstance instance = this.attributeMap.func_111152_a(attribute.func_74779_i("Name"));
            if (instance != null) instance.func_111128_a(attribute.func_74769_h("Base"));
        }
        if (compound.func_150297_b("Health", 99)) this.func_70606_j(compound.func_74760_g("Health"));
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
    }
}
