/*
 * Draws an eyepatch texture over a player-shaped model for pirates and skeleton pirates whose
 * hasEyePatch() is true. It binds the texture, passes the renderer's main model to func_178686_a,
 * and then draws its own model.
 */
package mod.akrivus.mob_mash.client.render.layers;

import mod.akrivus.mob_mash.entity.EntityPirate;
import mod.akrivus.mob_mash.entity.EntitySkeletonPirate;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerEyepatch implements LayerRenderer<EntityLivingBase> {
	private final RenderLivingBase<?> pirateRenderer;
	private final ModelPlayer pirateModel = new ModelPlayer(0.0F, false);
	
	public LayerEyepatch(RenderLivingBase<?> pirateRendererIn) {
		this.pirateRenderer = pirateRendererIn;
	}

	public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Any entity that is neither pirate type keeps false and gets no eyepatch.
		boolean canRender = false;
		if (entitylivingbaseIn instanceof EntitySkeletonPirate) {
			// The skeleton pirate test runs first, so it decides the result for an entity that
			// matches both types.
			canRender = ((EntitySkeletonPirate)entitylivingbaseIn).hasEyePatch();
		}
		else if (entitylivingbaseIn instanceof EntityPirate) {
			canRender = ((EntityPirate)entitylivingbaseIn).hasEyePatch();
		}
		if (canRender) {
			this.pirateRenderer.func_110776_a(new ResourceLocation("mob_mash:textures/entity/pirate/eyepatch.png"));
			this.pirateModel.func_178686_a(this.pirateRenderer.func_177087_b());
			this.pirateModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		}
	}

	/**
	 * Returns false, matching the bandana and clothes layers.
	 */
	public boolean func_177142_b() {
		return false;
	}
}
