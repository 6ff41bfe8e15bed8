// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAISwimming: keeps the entity afloat in water.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
    private final EntityLiving entity;

    public EntityAISwimming(EntityLiving entity) {
        this.entity = entity;
        this.func_75248_a(4);
    }

    /**
     * Lava does not count here, unlike Minecraft.
     */
    @Override public boolean func_75250_a() { return this.entity.func_70090_H(); }
    @Override public void func_75246_d() { if (this.entity.func_70681_au().nextFloat() < 0.8F) this.entity.field_70181_x += 0.04D; }
}
