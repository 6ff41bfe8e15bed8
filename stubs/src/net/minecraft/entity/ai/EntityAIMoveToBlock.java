// Stand-in for Minecraft's net.minecraft.entity.ai.EntityAIMoveToBlock: after its run delay,
// searches rings of growing size around the creature, at its feet and one below, for the nearest
// position shouldMoveTo accepts, and walks onto it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityAIMoveToBlock extends EntityAIBase {
    private final EntityCreature creature;
    private final double movementSpeed;
    protected int field_179496_a;
    private int timeoutCounter;
    protected BlockPos field_179494_b = new BlockPos(0, 0, 0);
    private final int searchLength;

    public EntityAIMoveToBlock(EntityCreature creature, double speed, int length) {
        this.creature = creature;
        this.movementSpeed = speed;
        this.searchLength = length;
        this.func_75248_a(5);
    }

    protected abstract boolean func_179488_a(World world, BlockPos pos);

    @Override
    public boolean func_75250_a() {
        if (this.field_179496_a > 0) {
            --this.field_179496_a;
            return false;
        }
        this.field_179496_a = 200 + this.creature.func_70681_au().nextInt(200);
        return this.searchForDestination();
    }

    @Override
    public boolean func_75253_b() {
        // The lower bound is a fixed -1200 in this stub, while Minecraft draws a random stay limit
        // of at least 1200 ticks each time the task starts.
        return this.timeoutCounter >= -1200 && this.timeoutCounter <= 1200 && this.func_179488_a(this.creature.field_70170_p, this.field_179494_b);
    }

    @Override
    public void func_75249_e() {
        this.moveToDestination();
        this.timeoutCounter = 0;
    }

    private void moveToDestination() {
        this.creature.func_70661_as().func_75492_a(this.field_179494_b.func_177958_n() + 0.5D, this.field_179494_b.func_177956_o() + 1, this.field_179494_b.func_177952_p() + 0.5D, this.movementSpeed);
    }

    @Override
    public void func_75246_d() {
        // Unlike Minecraft, this stub keeps no flag for whether the creature is standing on its
        // destination.
        if (this.creature.func_174818_b(this.field_179494_b.func_177984_a()) > 1.0D) {
            if (++this.timeoutCounter % 40 == 0) this.moveToDestination();
        } else {
            --this.timeoutCounter;
        }
    }

    private boolean searchForDestination() {
        BlockPos origin = new BlockPos(this.creature);
        for (int k = 0; k <= 1; k = k > 0 ? -k : 1 - k) {
            for (int l = 0; l < this.searchLength; ++l) {
                for (int i = 0; i <= l; i = i > 0 ? -i : 1 - i) {
                    for (int j = i < l && i > -l ? l : 0; j <= l; j = j > 0 ? -j : 1 - j) {
                        BlockPos pos = origin.func_177982_a(i, k - 1, j);
                        if (this.creature.func_180485_d(pos) && this.func_179488_a(this.creature.field_70170_p, pos)) {
                            this.field_179494_b = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
