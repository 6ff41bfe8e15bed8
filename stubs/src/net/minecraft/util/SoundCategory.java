// Stand-in for Minecraft's net.minecraft.util.SoundCategory.
package net.minecraft.util;

public enum SoundCategory { HOSTILE, NEUTRAL, PLAYERS }
