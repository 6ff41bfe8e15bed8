// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIAvoidEntity: runs to a spot away from
// the nearest visible entity of the class that the predicate accepts.
package net.minecraft.entity.ai;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.pathfinding.Path;
import net.minecraft.util.math.Vec3d;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
    protected final EntityCreature field_75380_a;
    private final double farSpeed;
    private final double nearSpeed;
    protected T field_75376_d;
    private final float avoidDistance;
    private Path path;
    private final Class<T> classToAvoid;
    private final Predicate<? super T> avoidTargetSelector;

    public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this(creature, classToAvoid, Predicates.alwaysTrue(), avoidDistance, farSpeed, nearSpeed);
    }

    public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, Predicate<? super T> avoidTargetSelector, float avoidDistance, double farSpeed, double nearSpeed) {
        this.field_75380_a = creature;
        this.classToAvoid = classToAvoid;
        this.avoidTargetSelector = avoidTargetSelector;
        this.avoidDistance = avoidDistance;
        this.farSpeed = farSpeed;
        this.nearSpeed = nearSpeed;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        this.field_75376_d = null;
        double best = Double.MAX_VALUE;
        for (T candidate : this.field_75380_a.field_70170_p.func_72872_a(this.classToAvoid, this.field_75380_a.func_174813_aQ().func_72314_b(this.avoidDistance, 3.0D, this.avoidDistance))) {
            // No spectator or creative-mode player is left out here, unlike Minecraft, which skips
            // them as candidates.
            if (candidate != this.field_75380_a && candidate.func_70089_S() && this.avoidTargetSelector.apply(candidate) && this.field_75380_a.func_70685_l(candidate)
                    && this.field_75380_a.func_70068_e(candidate) < best) {
                best = this.field_75380_a.func_70068_e(candidate);
                this.field_75376_d = candidate;
            }
        }
        if (this.field_75376_d == null) return false;
        Vec3d away = RandomPositionGenerator.func_75461_b(this.field_75380_a, 16, 7, new Vec3d(this.field_75376_d.field_70165_t, this.field_75376_d.field_70163_u, this.field_75376_d.field_70161_v));
        if (away == null || this.field_75376_d.func_70092_e(away.field_72450_a, away.field_72448_b, away.field_72449_c) < best) return false;
        this.path = this.field_75380_a.func_70661_as().func_75488_a(away.field_72450_a, away.field_72448_b, away.field_72449_c);
        return this.path != null;
    }

    @Override public boolean func_75253_b() { return !this.field_75380_a.func_70661_as().func_75500_f(); }
    /**
     * Runs at the far speed throughout; Minecraft switches to the near speed while the avoided
     * entity is within 7 blocks.
     */
    @Override public void func_75249_e() { this.field_75380_a.func_70661_as().func_75484_a(this.path, this.farSpeed); }
    @Override public void func_75251_c() { this.field_75376_d = null; }
}
