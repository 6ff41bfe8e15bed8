// Stand-in for Minecraft's net.minecraft.entity.ai.RandomPositionGenerator: a random spot at the
// creature's height within the horizontal range, optionally on the side facing away from a point.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.Vec3d;

public class RandomPositionGenerator {
    public static Vec3d func_75463_a(EntityCreature entity, int xz, int y) { return find(entity, xz, 0, 0); }

    public static Vec3d func_75461_b(EntityCreature entity, int xz, int y, Vec3d awayFrom) {
        return find(entity, xz, entity.field_70165_t - awayFrom.field_72450_a, entity.field_70161_v - awayFrom.field_72449_c);
    }

    private static Vec3d find(EntityCreature entity, int xz, double dirX, double dirZ) {
        Random rand = entity.func_70681_au();
        for (int i = 0; i < 10; ++i) {
            int dx = rand.nextInt(2 * xz + 1) - xz;
            int dz = rand.nextInt(2 * xz + 1) - xz;
            if ((dx != 0 || dz != 0) && dx * dirX + dz * dirZ >= 0.0D) {
                return new Vec3d(Math.floor(entity.field_70165_t) + dx + 0.5D, entity.field_70163_u, Math.floor(entity.field_70161_v) + dz + 0.5D);
            }
        }
        return null;
    }
}
