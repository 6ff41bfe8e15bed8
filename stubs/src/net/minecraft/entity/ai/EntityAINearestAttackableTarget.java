// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAINearestAttackableTarget: targets the
// nearest suitable entity of the class within the follow range.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
    protected final Class<T> field_75307_b;
    private final int field_75308_c;
    protected final Predicate<? super T> field_82643_g;
    protected T field_75309_a;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, boolean checkSight) { this(creature, targetClass, checkSight, false); }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, boolean checkSight, boolean onlyNearby) { this(creature, targetClass, 10, checkSight, onlyNearby, null); }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> targetClass, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super T> targetSelector) {
        super(creature, checkSight, onlyNearby);
        this.field_75307_b = targetClass;
        this.field_75308_c = chance;
        this.field_82643_g = targetSelector;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_75308_c > 0 && this.field_75299_d.func_70681_au().nextInt(this.field_75308_c) != 0) return false;
        double range = this.func_111175_f();
        double best = Double.MAX_VALUE;
        this.field_75309_a = null;
        // Players are searched like any other class in this stub, while Minecraft finds them
        // through its nearest-attackable-player lookup, which shortens the range for sneaking or
        // invisible players.
        for (T candidate : this.field_75299_d.field_70170_p.func_72872_a(this.field_75307_b, this.field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range))) {
            double distance = this.field_75299_d.func_70068_e(candidate);
            if (distance < best && (this.field_82643_g == null || this.field_82643_g.apply(candidate)) && this.func_75296_a(candidate, false)) {
                best = distance;
                this.field_75309_a = candidate;
            }
        }
        return this.field_75309_a != null;
    }

    @Override
    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.field_75309_a);
        this.field_188509_g = this.field_75309_a;
    }
}
