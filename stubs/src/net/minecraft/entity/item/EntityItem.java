// Stand-in for Minecraft's net.minecraft.entity.item.EntityItem: ages each tick and expires at its
// lifespan unless ItemExpireEvent is canceled.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int field_70292_b;
    private int pickupDelay;
    public int lifespan = 6000;

    public EntityItem(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        this.func_70107_b(x, y, z);
        this.item = stack;
    }

    public ItemStack func_92059_d() { return this.item; }
    /** Leaves one minute before it expires. */
    public void func_70288_d() { this.field_70292_b = 4800; }
    public void func_174869_p() { this.pickupDelay = 10; }
    public boolean func_174874_s() { return this.pickupDelay > 0; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.item.func_190926_b()) {
            this.func_70106_y();
            return;
        }
        if (this.pickupDelay > 0) --this.pickupDelay;
        ++this.field_70292_b;
        if (!this.field_70170_p.field_72995_K && this.field_70292_b >= this.lifespan) {
            // The event's extra life is fixed at 6000 here, whereas Forge passes the item's own
            // entity lifespan.
            ItemExpireEvent event = new ItemExpireEvent(this, 6000);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                this.lifespan += event.getExtraLife();
            } else {
                this.func_70106_y();
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // Only the age, lifespan and stack are saved here; Minecraft also saves the pickup delay,
        // health and owner.
        compound.func_74777_a("Age", (short)this.field_70292_b);
        compound.func_74768_a("Lifespan", this.lifespan);
        compound.func_74782_a("Item", this.item.func_77955_b(new NBTTagCompound()));
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.field_70292_b = compound.func_74765_d("Age");
        if (compound.func_74764_b("Lifespan")) this.lifespan = compound.func_74762_e("Lifespan");
        this.item = new ItemStack(compound.func_74775_l("Item"));
    }
}
