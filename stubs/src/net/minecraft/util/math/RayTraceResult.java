// Stand-in for Minecraft's net.minecraft.util.math.RayTraceResult.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public final Entity field_72308_g;
    public final Vec3d field_72307_f;

    public RayTraceResult(Entity entityHit, Vec3d hitVec) {
        this.field_72308_g = entityHit;
        this.field_72307_f = hitVec;
    }
}
