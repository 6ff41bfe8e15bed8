// Stand-in for Minecraft's net.minecraft.entity.player.EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IMerchant;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    private final String name;
    private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];
    private final CooldownTracker cooldownTracker = new CooldownTracker();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        for (int i = 0; i < this.equipment.length; ++i) this.equipment[i] = ItemStack.field_190927_a;
    }

    public abstract boolean func_175149_v();
    public boolean func_184812_l_() { return this.field_71075_bZ.field_75098_d; }
    @Override public String func_70005_c_() { return this.name; }
    public String getDisplayNameString() { return this.name; }
    @Override public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }
    public CooldownTracker func_184811_cZ() { return this.cooldownTracker; }
    public void func_180472_a(IMerchant merchant) {}
    @Override public ItemStack func_184582_a(EntityEquipmentSlot slot) { return this.equipment[slot.ordinal()]; }
    @Override public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { this.equipment[slot.ordinal()] = stack == null ? ItemStack.field_190927_a : stack; }

    /** Hits the target with the attack damage; a hit lets the enchantments on both sides answer. */
    public void func_71059_n(Entity target) {
        // Only the attack damage attribute is used here; Minecraft also scales it by the attack
        // cooldown and adds crits, sweeps, knockback and enchantment damage.
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage)) {
            this.func_174815_a(this, target);
        }
    }
}
