// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAITargetNonTamed.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;

public class EntityAITargetNonTamed<T extends EntityLivingBase> extends EntityAINearestAttackableTarget<T> {
    private final EntityTameable tameable;

    public EntityAITargetNonTamed(EntityTameable tameable, Class<T> targetClass, boolean checkSight, Predicate<? super T> targetSelector) {
        super(tameable, targetClass, 10, checkSight, false, targetSelector);
        this.tameable = tameable;
    }

    @Override public boolean func_75250_a() { return !this.tameable.func_70909_n() && super.func_75250_a(); }
}
