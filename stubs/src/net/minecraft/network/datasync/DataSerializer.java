// Stand-in for Minecraft's net.minecraft.network.datasync.DataSerializer.
package net.minecraft.network.datasync;

public interface DataSerializer<T> {}
