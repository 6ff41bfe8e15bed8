// Stand-in for Minecraft's net.minecraft.pathfinding.PathNavigate: walks the entity straight
// towards its destination, one step a tick, at speed times its movement speed.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public abstract class PathNavigate {
    protected final EntityLiving field_75515_a;
    protected final World field_75513_b;
    private Path currentPath;
    private double speed;

    public PathNavigate(EntityLiving entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
    }

    public Path func_75488_a(double x, double y, double z) { return new Path(x, y, z); }
    public Path func_75494_a(Entity entity) { return new Path(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v); }
    /**
     * Always true here because a path is always built, whereas Minecraft returns false when no
     * path is found.
     */
    public boolean func_75492_a(double x, double y, double z, double speed) { return this.func_75484_a(this.func_75488_a(x, y, z), speed); }
    public boolean func_75497_a(Entity entity, double speed) { return this.func_75484_a(this.func_75494_a(entity), speed); }

    public boolean func_75484_a(Path path, double speed) {
        this.currentPath = path;
        this.speed = speed;
        return path != null;
    }

    public boolean func_75500_f() { return this.currentPath == null || this.currentPath.finished; }
    public void func_75499_g() { this.currentPath = null; }

    public void func_75501_e() {
        if (this.func_75500_f()) return;
        EntityLiving e = this.field_75515_a;
        double dx = this.currentPath.x - e.field_70165_t, dy = this.currentPath.y - e.field_70163_u, dz = this.currentPath.z - e.field_70161_v;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double step = Math.max(0.05D, this.speed * e.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * 2.0D);
        if (distance <= step) {
            e.func_70107_b(this.currentPath.x, this.currentPath.y, this.currentPath.z);
            this.currentPath.finished = true;
        } else {
            e.func_70107_b(e.field_70165_t + dx / distance * step, e.field_70163_u + dy / distance * step, e.field_70161_v + dz / distance * step);
            e.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        }
    }
}
