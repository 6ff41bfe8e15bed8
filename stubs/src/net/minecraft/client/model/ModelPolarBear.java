// Stand-in for Minecraft's net.minecraft.client.model.ModelPolarBear.
package net.minecraft.client.model;

public class ModelPolarBear extends ModelBase {}
