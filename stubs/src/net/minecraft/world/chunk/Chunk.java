// Stand-in for Minecraft's net.minecraft.world.chunk.Chunk (the stand-in world has no chunks).
package net.minecraft.world.chunk;

public class Chunk {}
