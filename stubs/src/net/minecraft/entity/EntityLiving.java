// Stand-in for Minecraft's net.minecraft.entity.EntityLiving: AI task lists, navigator, look
// helper, attack target, equipment, loot pickup and the death loot table.
package net.minecraft.entity;

import java.util.List;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.LootContext;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected PathNavigate field_70699_by;
    private final EntityLookHelper lookHelper;
    protected int field_70728_aV;
    private EntityLivingBase attackTarget;
    private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];
    private boolean canPickUpLoot;
    private boolean noAI;
    private boolean persistenceRequired;

    public EntityLiving(World world) {
        super(world);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
        this.field_70699_by = new PathNavigateGround(this, world);
        this.lookHelper = new EntityLookHelper(this);
        for (int i = 0; i < this.equipment.length; ++i) this.equipment[i] = ItemStack.field_190927_a;
    }

    /** The server's AI tick: target tasks, tasks, navigation, the mob's own hook, looking. */
    @Override
    protected void func_70626_be() {
        // Skips the despawn check, sensing cache, move helper and jump helper that Minecraft's AI
        // tick also runs.
        ++this.field_70708_bq;
        if (this.noAI) return;
        this.field_70715_bh.func_75774_a();
        this.field_70714_bg.func_75774_a();
        this.field_70699_by.func_75501_e();
        this.func_70619_bc();
        this.lookHelper.func_75649_a();
    }

    protected void func_70619_bc() {}

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K && this.canPickUpLoot && !this.field_70729_aU && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
            List<EntityItem> items = this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D));
            for (EntityItem item : items) {
                if (!item.field_70128_L && !item.func_92059_d().func_190926_b() && !item.func_174874_s()) this.func_175445_a(item);
            }
        }
    }

    /** Takes the item into the main hand when that hand is empty. */
    protected void func_175445_a(EntityItem item) {
        // Only fills an empty main hand, with the whole stack; Minecraft picks the slot by item
        // type and swaps in better gear, dropping the old.
        if (this.func_184614_ca().func_190926_b()) {
            this.func_184201_a(EntityEquipmentSlot.MAINHAND, item.func_92059_d());
            this.persistenceRequired = true;
            item.func_70106_y();
        }
    }

    @Override public ItemStack func_184582_a(EntityEquipmentSlot slot) { return this.equipment[slot.ordinal()]; }
    @Override public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { this.equipment[slot.ordinal()] = stack == null ? ItemStack.field_190927_a : stack; }

    /** First-spawn setup. */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) { return livingdata; }

    /** A player's right click; processInteract decides. */
    public final boolean func_184230_a(EntityPlayer player, EnumHand hand) { return this.func_70089_S() && this.func_184645_a(player, hand); }
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    public void func_70624_b(EntityLivingBase target) { this.attackTarget = target; }
    public EntityLivingBase func_70638_az() { return this.attackTarget; }
    public PathNavigate func_70661_as() { return this.field_70699_by; }
    public EntityLookHelper func_70671_ap() { return this.lookHelper; }
    public int func_184649_cE() { return 10; }
    public int func_70646_bf() { return 40; }
    /**
     * Always true here; Minecraft checks that the block below lets the entity spawn.
     */
    public boolean func_70601_bi() { return true; }
    protected boolean func_70692_ba() { return !this.persistenceRequired; }
    public void func_94061_f(boolean noAI) { this.noAI = noAI; }
    public boolean func_175446_cd() { return this.noAI; }
    public void func_98053_h(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }
    protected SoundEvent func_184639_G() { return null; }
    protected ResourceLocation func_184647_J() { return null; }

    public void func_70642_aH() {
        SoundEvent sound = this.func_184639_G();
        if (sound != null) this.func_184185_a(sound, 1.0F, this.func_70647_i());
    }

    /** Turns at once towards the entity's eyes, by at most the given steps. */
    public void func_70625_a(Entity entity, float maxYawIncrease, float maxPitchIncrease) {
        double dx = entity.field_70165_t - this.field_70165_t, dz = entity.field_70161_v - this.field_70161_v;
        double dy = entity.field_70163_u + entity.func_70047_e() - (this.field_70163_u + this.func_70047_e());
        float yaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float)(-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI));
        this.field_70177_z += Math.max(-maxYawIncrease, Math.min(maxYawIncrease, MathHelper.func_76142_g(yaw - this.field_70177_z)));
        this.field_70125_A += Math.max(-maxPitchIncrease, Math.min(maxPitchIncrease, MathHelper.func_76142_g(pitch - this.field_70125_A)));
    }

    @Override
    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        ResourceLocation table = this.func_184647_J();
        if (table != null) {
            // The context holds only the world, so wasRecentlyHit, looting and the damage source
            // reach no loot condition, unlike Minecraft.
            LootContext context = new LootContext.Builder((WorldServer)this.field_70170_p).func_186471_a();
            for (ItemStack stack : this.field_70170_p.func_184146_ak().func_186521_a(table).func_186462_a(this.field_70146_Z, context)) {
                this.func_70099_a(stack, 0.0F);
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74757_a("CanPickUpLoot", this.canPickUpLoot);
        compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
        compound.func_74757_a("NoAI", this.noAI);
        // Saves every slot in one Equipment list, where Minecraft writes separate HandItems and
        // ArmorItems lists.
        NBTTagList items = new NBTTagList();
        for (ItemStack stack : this.equipment) items.func_74742_a(stack.func_77955_b(new NBTTagCompound()));
        compound.func_74782_a("Equipment", items);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.canPickUpLoot = compound.func_74767_n("CanPickUpLoot");
        this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
        this.noAI = compound.func_74767_n("NoAI");
        NBTTagList items = compound.func_150295_c("Equipment", 10);
        for (int i = 0; i < items.func_74745_c() && i < this.equipment.length; ++i) this.equipment[i] = new ItemStack(items.func_150305_b(i));
    }
}
