// Stand-in for Minecraft's net.minecraft.pathfinding.Path: a straight walk to one point.
package net.minecraft.pathfinding;

public class Path {
    final double x;
    final double y;
    final double z;
    boolean finished;

    public Path(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

}
