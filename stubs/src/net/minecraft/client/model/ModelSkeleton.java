// Stand-in for Minecraft's net.minecraft.client.model.ModelSkeleton.
package net.minecraft.client.model;

public class ModelSkeleton extends ModelBiped {}
