// Stand-in for Minecraft's net.minecraft.entity.IEntityLivingData.
package net.minecraft.entity;

public interface IEntityLivingData {}
