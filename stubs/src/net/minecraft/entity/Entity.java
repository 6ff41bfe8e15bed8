// Stand-in for Minecraft's net.minecraft.entity.Entity: position, rotation, size and box, riding,
// names, flags, synced data and the base of saving and loading. No physics beyond motion.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.network.datasync.EntityDataManager;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    /**
     * Starts true here; Minecraft's entities start with it false until they land.
     */
    public boolean field_70122_E = true;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public int field_70173_aa;
    protected Random field_70146_Z = new Random();
    protected boolean field_70178_ae;
    protected EntityDataManager field_70180_af;
    protected UUID field_96093_i = UUID.randomUUID();
    private Entity ridingEntity;
    private final List<Entity> riddenByEntities = new ArrayList<Entity>();
    private String customName = "";
    private boolean customNameVisible;
    private boolean silent;
    private boolean invisible;
    private boolean sneaking;
    private int fire;

    public Entity(World world) {
        this.field_70170_p = world;
        // No synced entries are registered and no init hook runs; Minecraft's constructor
        // registers the base entries, then calls the subclass's init.
        this.field_70180_af = new EntityDataManager(this);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) { this.func_70012_b(x, y, z, yaw, pitch); }
    public void func_70634_a(double x, double y, double z) { this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A); }
    public void func_82149_j(Entity other) { this.func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A); }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
    }

    /**
     * Built fresh from position and size on each call; Minecraft keeps a stored box that moves
     * with the entity.
     */
    public AxisAlignedBB func_174813_aQ() {
        double w = this.field_70130_N / 2.0D;
        return new AxisAlignedBB(this.field_70165_t - w, this.field_70163_u, this.field_70161_v - w, this.field_70165_t + w, this.field_70163_u + this.field_70131_O, this.field_70161_v + w);
    }

    public BlockPos func_180425_c() { return new BlockPos(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v); }
    public float func_70047_e() { return this.field_70131_O * 0.85F; }
    protected boolean func_70041_e_() { return true; }

    /** The unit vector the entity looks along. */
    public Vec3d func_70676_i(float partialTicks) {
        double yaw = -this.field_70177_z * 0.017453292D - Math.PI, pitch = -this.field_70125_A * 0.017453292D;
        return new Vec3d(Math.sin(yaw) * -Math.cos(pitch), Math.sin(pitch), Math.cos(yaw) * -Math.cos(pitch));
    }
    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x, dy = this.field_70163_u - y, dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double func_70068_e(Entity e) { return this.func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public float func_70032_d(Entity e) { return (float)Math.sqrt(this.func_70068_e(e)); }
    /** Squared distance to the block position's corner. */
    public double func_174818_b(BlockPos pos) { return this.func_70092_e(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()); }

    public void func_70071_h_() { this.func_70030_z(); }

    public void func_70030_z() {
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        ++this.field_70173_aa;
        // Burning only counts down here; Minecraft also deals one point of fire damage each
        // second, and cools immune entities four ticks at a time.
        if (this.fire > 0) --this.fire;
    }

    public void func_70106_y() { this.field_70128_L = true; }
    public boolean func_70089_S() { return !this.field_70128_L; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }
    /**
     * Immune entities are skipped and fire protection is ignored; Minecraft sets the timer
     * regardless of immunity and shortens it by fire protection for living entities.
     */
    public void func_70015_d(int seconds) { if (!this.field_70178_ae) this.fire = Math.max(this.fire, seconds * 20); }
    public boolean func_70027_ad() { return this.fire > 0; }
    public boolean func_70090_H() { return this.field_70170_p.func_180495_p(new BlockPos(this)).func_177230_c() == Blocks.field_150355_j; }

    /**
     * Always succeeds; Minecraft refuses the vehicle already ridden, a mount during the ride
     * cooldown, or a vehicle with no room.
     */
    public boolean func_184220_m(Entity vehicle) {
        if (this.ridingEntity != null) this.func_184210_p();
        this.ridingEntity = vehicle;
        vehicle.riddenByEntities.add(this);
        return true;
    }
    public void func_184210_p() {
        if (this.ridingEntity != null) this.ridingEntity.riddenByEntities.remove(this);
        this.ridingEntity = null;
    }
    public void func_184226_ay() { for (Entity e : new ArrayList<Entity>(this.riddenByEntities)) e.func_184210_p(); }
    public Entity func_184187_bx() { return this.ridingEntity; }
    public boolean func_184218_aH() { return this.ridingEntity != null; }
    public List<Entity> func_184188_bt() { return this.riddenByEntities; }

    public void func_96094_a(String name) { this.customName = name; }
    public String func_95999_t() { return this.customName; }
    public boolean func_145818_k_() { return !this.customName.isEmpty(); }
    public void func_174805_g(boolean visible) { this.customNameVisible = visible; }
    public boolean func_174833_aM() { return this.customNameVisible; }
    public String func_70005_c_() {
        if (this.func_145818_k_()) return this.customName;
        ResourceLocation key = EntityList.func_191301_a(this);
        // The key stays untranslated; Minecraft returns its translation.
        return "entity." + (key == null ? "generic" : key.func_110623_a()) + ".name";
    }
    public ITextComponent func_145748_c_() { return new TextComponentString(this.func_70005_c_()); }
    public boolean func_174814_R() { return this.silent; }
    public boolean func_82150_aj() { return this.invisible; }
    public void func_82142_c(boolean invisible) { this.invisible = invisible; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public UUID func_110124_au() { return this.field_96093_i; }
    public EntityDataManager func_184212_Q() { return this.field_70180_af; }
    public SoundCategory func_184176_by() { return SoundCategory.NEUTRAL; }
    public void func_184185_a(SoundEvent sound, float volume, float pitch) {
        if (!this.silent) this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, sound, this.func_184176_by(), volume, pitch);
    }
    protected void func_180429_a(BlockPos pos, Block block) {}
    public void func_180430_e(float distance, float damageMultiplier) {}
    public void func_70103_a(byte id) {}
    public void func_145747_a(ITextComponent component) {}
    public void func_184178_b(EntityPlayerMP player) {}
    public void func_184203_c(EntityPlayerMP player) {}
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {}

    public EntityItem func_145779_a(Item item, int size) { return this.func_70099_a(new ItemStack(item, size), 0.0F); }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.func_190926_b()) return null;
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        item.func_174869_p();
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    /** After a hit lands: the target's worn enchantments answer the attacker, the attacker's answer the target. */
    protected void func_174815_a(EntityLivingBase attacker, Entity target) {
        if (target instanceof EntityLivingBase) EnchantmentHelper.func_151384_a((EntityLivingBase)target, attacker);
        EnchantmentHelper.func_151385_b(attacker, target);
    }

    /**
     * Saves only position, rotation, UUID, name and silence; Minecraft also saves motion, fire,
     * air, fall distance, passengers and more.
     */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        NBTTagList pos = new NBTTagList();
        pos.func_74742_a(new NBTPrimitive(this.field_70165_t, 6));
        pos.func_74742_a(new NBTPrimitive(this.field_70163_u, 6));
        pos.func_74742_a(new NBTPrimitive(this.field_70161_v, 6));
        compound.func_74782_a("Pos", pos);
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTPrimitive(this.field_70177_z, 5));
        rotation.func_74742_a(new NBTPrimitive(this.field_70125_A, 5));
        compound.func_74782_a("Rotation", rotation);
        // One string under UUID; Minecraft writes the UUID as two longs, UUIDMost and UUIDLeast,
        // and reads it back from them.
        compound.func_74778_a("UUID", this.field_96093_i.toString());
        if (this.func_145818_k_()) compound.func_74778_a("CustomName", this.customName);
        compound.func_74757_a("CustomNameVisible", this.customNameVisible);
        compound.func_74757_a("Silent", this.silent);
        this.func_70014_b(compound);
        return compound;
    }

    public void func_70020_e(NBTTagCompound compound) {
        NBTTagList pos = compound.func_150295_c("Pos", 6);
        NBTTagList rotation = compound.func_150295_c("Rotation", 5);
        this.func_70012_b(pos.func_150309_d(0), pos.func_150309_d(1), pos.func_150309_d(2), rotation.func_150308_e(0), rotation.func_150308_e(1));
        if (compound.func_150297_b("UUID", 8)) this.field_96093_i = UUID.fromString(compound.func_74779_i("UUID"));
        this.customName = compound.func_74779_i("CustomName");
        this.customNameVisible = compound.func_74767_n("CustomNameVisible");
        this.silent = compound.func_74767_n("Silent");
        this.func_70037_a(compound);
    }

    public void func_70014_b(NBTTagCompound compound) {}
    public void func_70037_a(NBTTagCompound compound) {}
}
