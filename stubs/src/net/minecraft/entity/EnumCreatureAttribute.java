// Stand-in for Minecraft's net.minecraft.entity.EnumCreatureAttribute.
package net.minecraft.entity;

public enum EnumCreatureAttribute { UNDEFINED, UNDEAD, ARTHROPOD, ILLAGER }
