// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAISit: a tamed animal told to sit stays put.
package net.minecraft.entity.ai;

import net.minecraft.entity.passive.EntityTameable;

public class EntityAISit extends EntityAIBase {
    private final EntityTameable tameable;
    private boolean isSitting;

    public EntityAISit(EntityTameable tameable) {
        this.tameable = tameable;
        this.func_75248_a(5);
    }

    /**
     * Unlike Minecraft, this stub does not keep the animal standing while it is in water, off the
     * ground, or its nearby owner has been hurt.
     */
    @Override public boolean func_75250_a() { return this.tameable.func_70909_n() && this.isSitting; }
    @Override public void func_75249_e() {
        this.tameable.func_70661_as().func_75499_g();
        this.tameable.func_70904_g(true);
    }
    @Override public void func_75251_c() { this.tameable.func_70904_g(false); }
    public void func_75270_a(boolean sitting) { this.isSitting = sitting; }
}
