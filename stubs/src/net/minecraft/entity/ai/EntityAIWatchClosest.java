// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIWatchClosest: now and then looks at the
// nearest entity of the class for a couple of seconds.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    protected EntityLiving field_75332_b;
    protected Entity field_75334_a;
    protected float field_75333_c;
    private int lookTime;
    protected Class<? extends Entity> field_75329_f;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance) {
        this.field_75332_b = entity;
        this.field_75329_f = watchTargetClass;
        this.field_75333_c = maxDistance;
        this.func_75248_a(2);
    }

    @Override
    public boolean func_75250_a() {
        // Minecraft first watches the creature's attack target if it has one and finds players
        // through its closest-player lookup, but this stub does neither.
        if (this.field_75332_b.func_70681_au().nextFloat() >= 0.02F) return false;
        this.field_75334_a = null;
        for (Entity candidate : this.field_75332_b.field_70170_p.func_72872_a(this.field_75329_f, this.field_75332_b.func_174813_aQ().func_72314_b(this.field_75333_c, 3.0D, this.field_75333_c))) {
            if (candidate != this.field_75332_b && (this.field_75334_a == null || this.field_75332_b.func_70068_e(candidate) < this.field_75332_b.func_70068_e(this.field_75334_a))) this.field_75334_a = candidate;
        }
        return this.field_75334_a != null;
    }

    @Override public boolean func_75253_b() { return this.field_75334_a.func_70089_S() && this.lookTime > 0 && this.field_75332_b.func_70068_e(this.field_75334_a) <= this.field_75333_c * this.field_75333_c; }
    @Override public void func_75249_e() { this.lookTime = 40 + this.field_75332_b.func_70681_au().nextInt(40); }
    @Override public void func_75246_d() {
        this.field_75332_b.func_70671_ap().func_75651_a(this.field_75334_a, this.field_75332_b.func_184649_cE(), this.field_75332_b.func_70646_bf());
        --this.lookTime;
    }
}
