// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIWander: now and then walks to a random
// spot nearby.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIWander extends EntityAIBase {
    protected final EntityCreature field_75457_a;
    protected final double field_75454_e;
    protected int field_179481_f;
    private Vec3d target;

    public EntityAIWander(EntityCreature creature, double speed) { this(creature, speed, 120); }

    public EntityAIWander(EntityCreature creature, double speed, int chance) {
        this.field_75457_a = creature;
        this.field_75454_e = speed;
        this.field_179481_f = chance;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        // Minecraft also skips wandering once the creature's idle time reaches 100, but this stub
        // has no such check.
        if (this.field_75457_a.func_70681_au().nextInt(this.field_179481_f) != 0) return false;
        this.target = RandomPositionGenerator.func_75463_a(this.field_75457_a, 10, 7);
        return this.target != null;
    }

    @Override public boolean func_75253_b() { return !this.field_75457_a.func_70661_as().func_75500_f(); }
    @Override public void func_75249_e() { this.field_75457_a.func_70661_as().func_75492_a(this.target.field_72450_a, this.target.field_72448_b, this.target.field_72449_c, this.field_75454_e); }
}
