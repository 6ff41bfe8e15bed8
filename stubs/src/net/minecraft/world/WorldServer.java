// Stand-in for Minecraft's net.minecraft.world.WorldServer.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() { super(false); }
}
