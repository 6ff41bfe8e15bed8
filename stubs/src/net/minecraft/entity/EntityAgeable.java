// Stand-in for Minecraft's net.minecraft.entity.EntityAgeable: below age 0 it is a child, and it
// grows one tick at a time.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    private int growingAge;

    public EntityAgeable(World world) { super(world); }

    public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

    public int func_70874_b() { return this.growingAge; }
    /**
     * Only stores the age; Minecraft's setter also updates the synced child flag and the entity's
     * size.
     */
    public void func_70873_a(int age) { this.growingAge = age; }
    @Override public boolean func_70631_g_() { return this.growingAge < 0; }
    protected void func_175500_n() {}

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!this.field_70170_p.field_72995_K && this.func_70089_S()) {
            if (this.growingAge < 0) {
                if (++this.growingAge == 0) this.func_175500_n();
            } else if (this.growingAge > 0) {
                --this.growingAge;
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("Age", this.growingAge);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.growingAge = compound.func_74762_e("Age");
    }
}
