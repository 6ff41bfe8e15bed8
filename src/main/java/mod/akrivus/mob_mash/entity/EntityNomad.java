/*
 * Defines a wandering humanoid creature that trades with players, carries a 36-slot inventory and
 * ages over time. Age and sex live in the synced data manager. Age goes up by one on each call to
 * func_70636_d, and the thresholds 24000 and 720000 split it into child, adult and old stages that
 * gate trading, fighting and breeding. The spawn hook rolls sex and age and shares one weapon roll
 * with later spawns through GroupData. The merchant methods keep a six-offer list and a wealth
 * total, death drops the inventory and may swap the nomad for an undead one, and the NBT methods
 * save and restore all of this state.
 */
package mod.akrivus.mob_mash.entity;

import mod.akrivus.mob_mash.entity.ai.EntityAIBreed;
import mod.akrivus.mob_mash.entity.ai.EntityAIFightOrFlight;
import mod.akrivus.mob_mash.entity.ai.EntityAIMoveTowardsLight;
import mod.akrivus.mob_mash.entity.ai.EntityAIPlay;
import mod.akrivus.mob_mash.init.ModConfigs;
import mod.akrivus.mob_mash.init.ModRecipes;
import mod.akrivus.mob_mash.init.ModSoundEvents;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityNomad extends EntityCreature implements IMerchant {
    /**
     * Age counter held in the data manager, so clients see the same value; values below 24000 mean
     * child, and createChild starts a child at -24000.
     */
    private static final DataParameter<Integer> AGE = EntityDataManager.<Integer>func_187226_a(EntityNomad.class, DataSerializers.field_187192_b);
    /**
     * Sex is 0 or 1 as rolled at spawn; only 1 is ever armed at spawn or can fight, and 0 uses the
     * female scream.
     */
    private static final DataParameter<Integer> SEX = EntityDataManager.<Integer>func_187226_a(EntityNomad.class, DataSerializers.field_187192_b);
    /**
     * Player currently trading, set only through func_70932_a_; a non-null value makes isTrading
     * true.
     */
    private EntityPlayer buyingPlayer;
    private MerchantRecipeList buyingList;
    /**
     * Running total of the buy stacks taken in trades, weighted 81, 9 or 1 per item.
     */
    private int wealth;
    private InventoryBasic inventory;
    /**
     * Counts update calls since the last breeding; starting at 12000 means a new adult becomes
     * eligible after one more call, since canBreed needs more than 12000.
     */
    private int lastBreedTime = 12000;
    /**
     * Guards applyAdditionalAI so sizing runs once per object; it is not saved, so a reloaded
     * nomad is sized again from its age at that time.
     */
    private boolean appliedAdditionalAI;
    /**
     * Play flag, only read and written through isPlaying and setPlaying.
     */
    private boolean isPlaying;

    public EntityNomad(World worldIn) {
        super(worldIn);
        // Starting hitbox; applyAdditionalAI shrinks it for children on the first update.
        func_70105_a(0.6F, 1.8F);
        func_98053_h(true);
        // Offers are rolled at construction, so a list exists before any trade; loading NBT
        // replaces it only when saved offers exist.
        this.populateRecipeList();
        this.initInventory();

        // Both synced values must be registered before getAge or getSex is called; they start at
        // 0, which counts as a child of sex 0 until the spawn hook or NBT load sets them.
        this.field_70180_af.func_187214_a(EntityNomad.AGE, 0);
        this.field_70180_af.func_187214_a(EntityNomad.SEX, 0);
        // Add tasks
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 0.9F, true));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveTowardsLight(this, 0.9D, 8));
        this.field_70714_bg.func_75776_a(3, new EntityAIBreed(this, 0.6F));
        this.field_70714_bg.func_75776_a(4, new EntityAIPlay(this, 0.9F));
        // Target tasks
        this.field_70715_bh.func_75776_a(0, new EntityAIFightOrFlight(this, 0.9F));

        this.buyingList = new MerchantRecipeList();
        // func_111264_e is registered here, not just set, so func_70652_k can read it; its base of
        // 1.0 plus the enchantment bonus is the hit damage.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);

    }
    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Keys written here must match those read in func_70037_a; the superclass data is written
        // last.
        compound.func_74768_a("age", this.getAge());
        compound.func_74768_a("sex", this.getSex());
        compound.func_74768_a("wealth", this.wealth);
        if (this.buyingList != null) {
            compound.func_74782_a("offers", this.buyingList.func_77202_a());
        }
        NBTTagList list = new NBTTagList();
        // Rebuilding first copies each stack into a fresh 36-slot inventory, so the loop below
        // walks 36 slots.
        this.initInventory();

        for (byte i = 0; i < this.inventory.func_70302_i_(); ++i) {
            ItemStack itemstack = this.inventory.func_70301_a(i);

            if (itemstack != null) {
                NBTTagCompound tag = new NBTTagCompound();
                // The slot index is stored as a byte; all 36 slots fit, and reading masks with 255
                // to get it back.
                tag.func_74774_a("slot", i);
                itemstack.func_77955_b(tag);
                list.func_74742_a(tag);
            }
        }
        compound.func_74782_a("inventory", list);
        compound.func_74768_a("lastBreedTime", this.lastBreedTime);
        super.func_70014_b(compound);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.setAge(compound.func_74762_e("age"));
        this.setSex(compound.func_74762_e("sex"));
        this.wealth = compound.func_74762_e("wealth");
        // Type 10 is the compound tag id; without saved offers the list rolled in the constructor
        // stays.
        if (compound.func_150297_b("offers", 10)) {
            this.buyingList = new MerchantRecipeList(compound.func_74775_l("offers"));
        }
        NBTTagList list = compound.func_150295_c("inventory", 10);
        // The fresh inventory keeps any stacks already held, and saved stacks then overwrite their
        // slots.
        this.initInventory();

        for (int tags = 0; tags < list.func_74745_c(); ++tags) {
            NBTTagCompound tag = list.func_150305_b(tags);
            // Masking with 255 turns the signed byte into 0..255, and the range check drops any
            // index past slot 35.
            int i = tag.func_74771_c("slot") & 255;

            if (i >= 0 && i < this.inventory.func_70302_i_()) {
                this.inventory.func_70299_a(i, new ItemStack(tag));
            }
        }
        this.lastBreedTime = compound.func_74762_e("lastBreedTime");
        super.func_70037_a(compound);
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        // Each sex has an even chance.
        this.setSex(this.field_70146_Z.nextBoolean() ? 0 : 1);
        // Roll a starting age: child, elder or adult.
        if (this.field_70146_Z.nextInt(4) == 0) {
            // One spawn in four is a child with age 0..23999.
            this.setAge(this.field_70146_Z.nextInt(24000));
        }
        else {
            if (this.field_70146_Z.nextInt(8) == 0) {
                // One in eight of the rest is old: 2160000 minus 0..2159999, plus 720000, gives
                // 720001..2880000, past the breeding limit of 720000.
                this.setAge(2160000 - this.field_70146_Z.nextInt(2160000) + 720000);
            }
            else {
                // Other adults get 24001..744000; a roll of 0 gives 744000, which is already too
                // old for canBreed.
                this.setAge(720000 - this.field_70146_Z.nextInt(720000) + 24000);
            }
        }
        this.func_70606_j(this.func_110138_aP());
        // Age is set before the superclass hook runs, so isChild answers correctly during it.
        livingdata = super.func_180482_a(difficulty, livingdata);

        // A GroupData passed in holds the weapon roll of an earlier nomad in the same spawn group,
        // and this one reuses it: 1 and 2 each give one item, 0 gives none.
        if (livingdata instanceof EntityNomad.GroupData) {
            EntityNomad.GroupData familyData = (EntityNomad.GroupData) livingdata;
            if (this.getSex() == 1) {
                switch(familyData.getWeapons()) {
                    case 1:
                        func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
                        break;
                    case 2:
                        func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151036_c));
                        break;
                }
            }
        }
        else {
            // The first nomad of a group rolls 0..2 and passes it on in a new GroupData; only sex
            // 1 is armed, but the roll is handed on either way.
            int weapons = this.field_70146_Z.nextInt(3);
            if (this.getSex() == 1) {
                switch (weapons) {
                    case 1:
                        func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151040_l));
                        break;
                    case 2:
                        func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151036_c));
                        break;
                }
            }
            livingdata = new EntityNomad.GroupData(weapons);
        }
        return livingdata;
    }

    /**
     * Replaces the inventory with a new 36-slot one and copies each non-null stack from the old
     * one into the same slot, up to the smaller size, so contents survive the rebuild; the first
     * call, from the constructor, starts empty.
     */
    private void initInventory() {
        InventoryBasic oldInventory = this.inventory;
        this.inventory = new InventoryBasic("inventory", false, 36);
        if (oldInventory != null) {
            int min = Math.min(oldInventory.func_70302_i_(), this.inventory.func_70302_i_());
            for (int i = 0; i < min; ++i) {
                ItemStack itemstack = oldInventory.func_70301_a(i);
                if (itemstack != null)
                    this.inventory.func_70299_a(i, itemstack.func_77946_l());
            }
        }
    }

    public void applyAdditionalAI() {
        if (!this.appliedAdditionalAI) {
            if (this.func_70631_g_()) {
                // For children the scale works out to 1.5 plus age/24000: age -24000 gives 0.5,
                // age -12000 gives 1.0, and anything higher is capped at 1.0.
                float scale = 1.0F - this.getAge() / -24000.0F + 0.5F;
                scale = scale > 1.0F ? 1.0F : scale;
                super.func_70105_a(0.6F * scale, 1.8F * scale);
            }
            else {
                super.func_70105_a(0.6F, 1.8F);
            }
            this.func_98053_h(true);
            this.appliedAdditionalAI = true;
        }
    }

    @Override
    public void func_70636_d() {
        // Sizing runs before the superclass update on the first call.
        this.applyAdditionalAI();
        super.func_70636_d();
        // Age and breed timer each advance by one per call; a child born at -24000 reaches the
        // adult age of 24000 after 48000 calls.
        this.setAge(this.getAge() + 1);
        ++this.lastBreedTime;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        this.func_98053_h(false);
        super.func_70645_a(cause);
        // Inventory stacks drop here on top of whatever the superclass drops.
        for (byte i = 0; i < inventory.func_70302_i_(); ++i) {
            ItemStack itemstack = this.inventory.func_70301_a(i);
            if (itemstack != null) {
                this.func_70099_a(itemstack, 1.0F);
            }
        }
        // A husk's kill turns the nomad into an undead nomad. Conversion needs the config flag and
        // normal or hard difficulty. Normal converts only half the time; hard always converts.
        if (ModConfigs.undeadNomads) {
            if (cause.func_76346_g() instanceof EntityHusk) {
                if (this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL || this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD) {
                    if (this.field_70170_p.func_175659_aa() != EnumDifficulty.HARD && this.field_70146_Z.nextBoolean()) {
                        return;
                    }
                    // The replacement copies position and the held stack, and this nomad is
                    // removed before the undead one is spawned.
                    EntityUndeadNomad nomad = new EntityUndeadNomad(field_70170_p);
                    nomad.func_82149_j(this);
                    nomad.func_184611_a(EnumHand.MAIN_HAND, this.func_184586_b(EnumHand.MAIN_HAND));
                    field_70170_p.func_72900_e(this);
                    // func_175446_cd is copied across, and the custom name and its visibility only
                    // when this nomad has a name.
                    nomad.func_94061_f(this.func_175446_cd());
                    if (this.func_145818_k_()) {
                        nomad.func_96094_a(this.func_95999_t());
                        nomad.func_174805_g(this.func_174833_aM());
                    }
                    this.field_70170_p.func_72838_d(nomad);
                    this.field_70170_p.func_184133_a(null, new BlockPos(this), SoundEvents.field_187945_hs, SoundCategory.HOSTILE, 1.0F, 1.0F);
                }
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // For this one damage source the nomad also calls func_70664_aZ before normal damage
        // handling.
        if (source == DamageSource.field_76368_d) {
            this.func_70664_aZ();
        }
        return super.func_70097_a(source, amount);
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Trading runs only when field_72995_K is false, the server side; super is called on both
        // sides.
        if (!this.field_70170_p.field_72995_K) {
            // A list emptied elsewhere is rerolled before opening.
            if (this.buyingList.isEmpty()) {
                this.populateRecipeList();
            }
            // Children and nomads with an attack target refuse to trade.
            if (!this.func_70631_g_() && this.func_70638_az() == null) {
                player.func_180472_a(this);
                this.func_70932_a_(player);
            }
        }
        return super.func_184645_a(player, hand);
    }

    @Override
    public void func_175445_a(EntityItem item) {
        ItemStack previousHeldItem = this.func_184586_b(EnumHand.MAIN_HAND);
        ItemStack currentHeldItem = item.func_92059_d();

        // Swords, bows and tools become the held item, as a copy; the one they replace is stored
        // unless the inventory holds its kind. Any other pickup leaves the previous main-hand
        // stack in place, restored after the super call below.
        if (currentHeldItem.func_77973_b() instanceof ItemSword || currentHeldItem.func_77973_b() instanceof ItemBow || currentHeldItem.func_77973_b() instanceof ItemTool) {
            if (this.findItemInInventory(previousHeldItem.func_77973_b()) < 0) this.inventory.func_174894_a(previousHeldItem);
            previousHeldItem = currentHeldItem.func_77946_l();
        }
        // Super may equip the ground stack itself; setting the main hand afterwards puts back the
        // stack chosen above.
        super.func_175445_a(item);
        this.func_184611_a(EnumHand.MAIN_HAND, previousHeldItem);

        // The ground stack is then offered to the inventory whatever its kind, including a weapon
        // just copied into the hand.
        ItemStack addedItem = this.inventory.func_174894_a(currentHeldItem);
        // A non-empty result is the part that did not fit, and its count is written back to the
        // ground stack. Otherwise the whole stack was stored and the ground entity goes.
        if (!addedItem.func_190926_b()) {
            currentHeldItem.func_190920_e(addedItem.func_190916_E());
        }
        else {
            item.func_70106_y();
        }
    }

    @Override
    public void func_70932_a_(EntityPlayer player) {
        // The stored player is read by isTrading and func_110297_a_.
        this.buyingPlayer = player;
    }

    @Override
    public EntityPlayer func_70931_l_() {
        return this.buyingPlayer;
    }

    public boolean isTrading() {
        return this.buyingPlayer != null;
    }

    @Override
    public MerchantRecipeList func_70934_b(EntityPlayer player) {
        // Offers are rolled on demand when the list is null.
        if (this.buyingList == null) {
            this.populateRecipeList();
        }
        return this.buyingList;
    }

    public void populateRecipeList() {
        this.buyingList = new MerchantRecipeList();
        // Picks copies of six offers at random from ModRecipes.TRADE_OFFERS, so each nomad counts
        // its own uses, and repeats are possible. An empty TRADE_OFFERS makes nextInt throw.
        for (int i = 0; i < 6; ++i) {
            this.buyingList.add(new MerchantRecipe(ModRecipes.TRADE_OFFERS.get(this.field_70146_Z.nextInt(ModRecipes.TRADE_OFFERS.size())).func_77395_g()));
        }
    }

    @Override
    public void func_70930_a(MerchantRecipeList recipeList) {
        this.buyingList = recipeList;
    }

    @Override
    public void func_70933_a(MerchantRecipe recipe) {
        // Counts a use on the recipe, heals 3, then adds to wealth by the item of the first buy
        // stack.
        recipe.func_77399_f();
        this.func_70691_i(3.0F);

        if (recipe.func_77394_a().func_77973_b() == Items.field_151166_bC) {
            // Example: a buy stack of 2 of this item adds 162, 2 of the next adds 18, 2 of the
            // third adds 2; any other item adds nothing.
            this.wealth += recipe.func_77394_a().func_190916_E() * 81;
        }
        else if (recipe.func_77394_a().func_77973_b() == Items.field_151043_k) {
            this.wealth += recipe.func_77394_a().func_190916_E() * 9;
        }
        else if (recipe.func_77394_a().func_77973_b() == Items.field_151074_bl) {
            this.wealth += recipe.func_77394_a().func_190916_E();
        }
        if (recipe.func_180322_j()) {
            // When the recipe rewards experience, an orb worth 3..7 spawns half a block above the
            // nomad's position.
            this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, this.field_70146_Z.nextInt(5) + 3));
        }
    }

    @Override
    public void func_110297_a_(ItemStack stack) { this.func_70671_ap().func_75651_a(this.buyingPlayer, 30.0F, 30.0F); }

    @Override
    public World func_190670_t_() {
        return this.field_70170_p;
    }

    @Override
    public BlockPos func_190671_u_() {
        return this.func_180425_c();
    }

    public InventoryBasic getInventory() {
        return this.inventory;
    }

    /**
     * Slot accessors pass straight through to the inventory; the one-argument decrease removes a
     * single item.
     */
    public ItemStack getInventorySlot(int slot) {
        return this.inventory.func_70301_a(slot);
    }

    public void decreaseInventorySlot(int slot, int amount) {
        this.inventory.func_70298_a(slot, amount);
    }

    public void decreaseInventorySlot(int slot) {
        this.inventory.func_70298_a(slot, 1);
    }

    /**
     * Returns the first matching slot, so with duplicates the lowest index wins.
     */
    public int findItemInInventory(Item item) {
        // Searches every slot. Returns -1 when no stack holds the item.
        for (int i = 0; i < this.inventory.func_70302_i_(); ++i) {
            ItemStack itemstack = this.inventory.func_70301_a(i);
            if (itemstack != null && itemstack.func_77973_b() == item) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
        // With screaming on, sex 0 uses the female scream and sex 1 the male one; otherwise the
        // superclass sound plays.
        return ModConfigs.screaming ? (this.getSex() == 0 ? ModSoundEvents.ENTITY_FEMALE_SCREAM : ModSoundEvents.ENTITY_MALE_SCREAM) : super.func_184601_bQ(source);
    }

    @Override
    public SoundEvent func_184615_bR() { return ModConfigs.screaming ? (this.getSex() == 0 ? ModSoundEvents.ENTITY_FEMALE_SCREAM : ModSoundEvents.ENTITY_MALE_SCREAM) : super.func_184615_bR(); }

    /**
     * Only adults whose sex is non-zero can fight; shouldAttackEntity ignores both entities and
     * uses this alone.
     */
    public boolean canFight() {
        return !this.func_70631_g_() && this.getSex() != 0;
    }

    public boolean shouldAttackEntity(EntityLivingBase entity, EntityLivingBase target) {
        return this.canFight();
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Damage is the registered base of 1.0 plus the enchantment bonus of the held item against
        // the target's creature attribute.
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();

        if (entityIn instanceof EntityLivingBase) {
            EntityLivingBase entity = (EntityLivingBase)entityIn;
            damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), entity.func_70668_bt());
        }

        boolean targetHit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (targetHit) {
            if (entityIn instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer)entityIn;
                ItemStack mainItem = this.func_184614_ca();
                ItemStack activeStack = player.func_184587_cr() ? player.func_184607_cu() : null;

                // Applies only when the nomad holds an axe and the player is actively using
                // field_185159_cQ.
                if (mainItem != null && activeStack != null && mainItem.func_77973_b() instanceof ItemAxe && activeStack.func_77973_b() == Items.field_185159_cQ) {
                    // The chance is 0.25 plus 0.05 per level from func_185293_e: level 2 gives
                    // 0.35, and a roll below it puts the player's item on a 100 cooldown and sends
                    // entity state 30.
                    float multiplier = 0.25F + EnchantmentHelper.func_185293_e(this) * 0.05F;

                    if (this.field_70146_Z.nextFloat() < multiplier) {
                        player.func_184811_cZ().func_185145_a(Items.field_185159_cQ, 100);
                        this.field_70170_p.func_72960_a(player, (byte)30);
                    }
                }
            }
            this.func_174815_a(this, entityIn);
        }
        // The result also needs canFight, so a hit from a nomad that cannot fight still deals
        // damage and enchantment effects but reports false.
        return targetHit && this.canFight();
    }

    /**
     *  Nomads never despawn.
     */
    @Override
    protected boolean func_70692_ba() { return false; }

    /**
     *  Only one in nine spawn attempts succeeds.
     */
    public boolean func_70601_bi() { return field_70146_Z.nextInt(9) == 0; }

    // Trying to breed
    public boolean canBreed() {
        // Example: an adult aged 500000 with lastBreedTime 12001 can breed; at 720000 or more, or
        // with the timer at 12000 or less, it cannot.
        return !this.func_70631_g_() && this.getAge() < 720000 && this.lastBreedTime > 12000;
    }
    public void resetBreedingTimer() {
        // After a reset, 12001 more update calls pass before canBreed is true again.
        this.lastBreedTime = 0;
    }

    // Creating the EntityChild
    public EntityNomad createChild(EntityNomad mother, EntityNomad father) {
        // The child runs the spawn hook with null data, so it rolls its own sex and weapon; its
        // age is then forced to -24000, which gives a half-size hitbox on its first update.
        EntityNomad child = new EntityNomad(this.field_70170_p);
        child.func_180482_a(null, null);
        child.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
        child.setAge(-24000);
        if (child.getSex() == 1) {
            // Only sex 1 children get a copy of the father's held stack; sex 0 children keep an empty hand.
            child.func_184611_a(EnumHand.MAIN_HAND, father.func_184614_ca().func_77946_l());
        }
        return child;
    }

    @Override
    public boolean func_70631_g_() {
        // 24000 is the line between child and adult; the negative ages from createChild count as
        // children too.
        return this.getAge() < 24000;
    }

    public int getAge() {
        // Read from the data manager, so server and clients agree once synced.
        return this.field_70180_af.<Integer>func_187225_a(EntityNomad.AGE);
    }

    public void setAge(int age) {
        this.field_70180_af.<Integer>func_187227_b(EntityNomad.AGE, age);
    }

    public int getSex() {
        return this.field_70180_af.<Integer>func_187225_a(EntityNomad.SEX);
    }

    public void setSex(int sex) {
        this.field_70180_af.<Integer>func_187227_b(EntityNomad.SEX, sex);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    /**
     * Carries one nomad's weapon roll to later nomads in the same spawn group; the value is fixed
     * once built.
     */
    public static class GroupData implements IEntityLivingData {
        private final int weapons;
        public GroupData(int weapons) { this.weapons = weapons; }
        public int getWeapons() { return this.weapons; }
    }
}
