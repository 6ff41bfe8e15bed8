/*
 * Draws the skeleton pirate with a ModelSkeleton body and 0.5F passed as the shadow size. It then
 * adds three cosmetic layers in the order eyepatch, bandana, clothes, and each layer binds its own
 * texture before it draws.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.client.render.layers.LayerBandana;
import mod.akrivus.mob_mash.client.render.layers.LayerEyepatch;
import mod.akrivus.mob_mash.client.render.layers.LayerPirateClothes;
import mod.akrivus.mob_mash.entity.EntitySkeletonPirate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSkeleton;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.util.ResourceLocation;

public class RenderSkeletonPirate extends RenderBiped<EntitySkeletonPirate> {
	
	public RenderSkeletonPirate() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelSkeleton(), 0.5F);
		this.func_177094_a(new LayerEyepatch(this));
		this.func_177094_a(new LayerBandana(this));
		this.func_177094_a(new LayerPirateClothes(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySkeletonPirate entityIn) {
		// Every skeleton pirate gets this same base texture, so any per-entity variety comes only
		// from the layers.
		return new ResourceLocation("mob_mash:textures/entity/pirate/skeleton.png");
	}
}
