// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIPanic: runs off when hurt or burning.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class EntityAIPanic extends EntityAIBase {
    protected final EntityCreature field_75267_a;
    protected final double field_75265_b;
    private Vec3d target;

    public EntityAIPanic(EntityCreature creature, double speed) {
        this.field_75267_a = creature;
        this.field_75265_b = speed;
        this.func_75248_a(1);
    }

    @Override
    public boolean func_75250_a() {
        if (this.field_75267_a.func_70643_av() == null && !this.field_75267_a.func_70027_ad()) return false;
        // A burning creature just gets a random spot in this stub, while Minecraft first looks for
        // water nearby.
        this.target = RandomPositionGenerator.func_75463_a(this.field_75267_a, 5, 4);
        return this.target != null;
    }

    @Override public void func_75249_e() { this.field_75267_a.func_70661_as().func_75492_a(this.target.field_72450_a, this.target.field_72448_b, this.target.field_72449_c, this.field_75265_b); }
    @Override public boolean func_75253_b() { return !this.field_75267_a.func_70661_as().func_75500_f(); }
}
