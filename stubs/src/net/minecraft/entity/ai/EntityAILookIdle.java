// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAILookIdle: now and then looks about.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
    private final EntityLiving idleEntity;
    private double lookX;
    private double lookZ;
    private int idleTime;

    public EntityAILookIdle(EntityLiving entity) {
        this.idleEntity = entity;
        this.func_75248_a(3);
    }

    @Override public boolean func_75250_a() { return this.idleEntity.func_70681_au().nextFloat() < 0.02F; }
    @Override public boolean func_75253_b() { return this.idleTime >= 0; }

    @Override
    public void func_75249_e() {
        double angle = Math.PI * 2.0D * this.idleEntity.func_70681_au().nextDouble();
        this.lookX = Math.cos(angle);
        this.lookZ = Math.sin(angle);
        this.idleTime = 20 + this.idleEntity.func_70681_au().nextInt(20);
    }

    @Override
    public void func_75246_d() {
        --this.idleTime;
        this.idleEntity.func_70671_ap().func_75650_a(this.idleEntity.field_70165_t + this.lookX, this.idleEntity.field_70163_u + this.idleEntity.func_70047_e(), this.idleEntity.field_70161_v + this.lookZ, this.idleEntity.func_184649_cE(), this.idleEntity.func_70646_bf());
    }
}
