/*
 * Draws a player-model skin over nomads, undead nomads, doppelgangers and ghosts, using a model
 * built with its second constructor flag set to true. The nomad types are drawn only when getSex()
 * is 0 and func_82150_aj() is false, with a texture built by getEntityTexture from sex and age.
 * Doppelgangers and ghosts are drawn when hasSmallArms is set, which is the opposite of
 * LayerSteveSkin, so the two layers split these entities between them.
 */
package mod.akrivus.mob_mash.client.render.layers;

import mod.akrivus.mob_mash.entity.EntityDoppelganger;
import mod.akrivus.mob_mash.entity.EntityGhost;
import mod.akrivus.mob_mash.entity.EntityNomad;
import mod.akrivus.mob_mash.entity.EntityUndeadNomad;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class LayerAlexSkin implements LayerRenderer<EntityLivingBase> {
	private final RenderLivingBase<?> skinRenderer;
	private ModelPlayer model = new ModelPlayer(0.0F, true);
	
	public LayerAlexSkin(RenderLivingBase<?> skinRendererIn) {
		this.skinRenderer = skinRendererIn;
	}

	public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// This stays false for any entity that is neither nomad type.
		boolean canRender = false;
		if (entitylivingbaseIn instanceof EntityUndeadNomad) {
			canRender = ((EntityUndeadNomad)entitylivingbaseIn).getSex() == 0;
		}
		else if (entitylivingbaseIn instanceof EntityNomad) {
			canRender = ((EntityNomad)entitylivingbaseIn).getSex() == 0;
		}
		// Both conditions must hold, or control moves on to the doppelganger and ghost checks.
		if (canRender && !entitylivingbaseIn.func_82150_aj()) {
			this.model.func_178686_a(this.skinRenderer.func_177087_b());
            this.model.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
            this.model.field_78091_s = false;
            // The texture from getEntityTexture reaches the renderer before the draw call below,
            // so the model draws with the skin for that sex and age.
            this.skinRenderer.func_110776_a(getEntityTexture(entitylivingbaseIn));
            this.model.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            if (entitylivingbaseIn.func_70631_g_()) {
        	    // ratio is 1.5 plus func_70654_ax() divided by 24000, capped at 1.0. A value of
        	    // -18000 gives 0.75, while -6000 gives 1.25, which is capped to 1.0.
        	    float ratio = 1.0F - entitylivingbaseIn.func_70654_ax() / -24000.0F + 0.5F;
        	    ratio = ratio > 1.0F ? 1.0F : ratio;
    	    	GlStateManager.func_179152_a(ratio, ratio, ratio);
            }
		}
		else if (entitylivingbaseIn instanceof EntityDoppelganger) {
			EntityDoppelganger doppelganger = ((EntityDoppelganger)entitylivingbaseIn);
			if (doppelganger.hasSmallArms && !doppelganger.func_82150_aj()) {
				this.model.func_178686_a(this.skinRenderer.func_177087_b());
	            this.model.func_78086_a(doppelganger, limbSwing, limbSwingAmount, partialTicks);
	            // A null texture falls back to the default doppelganger texture; a texture that is
	            // set is used as it is.
	            this.skinRenderer.func_110776_a(doppelganger.texture == null ? new ResourceLocation("mob_mash:textures/entity/doppelganger/doppelganger.png") : doppelganger.texture);
	            this.model.func_78088_a(doppelganger, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}
		else if (entitylivingbaseIn instanceof EntityGhost) {
			EntityGhost ghost = ((EntityGhost)entitylivingbaseIn);
			if (ghost.hasSmallArms && !ghost.func_82150_aj()) {
				this.model.func_178686_a(this.skinRenderer.func_177087_b());
	            this.model.func_78086_a(ghost, limbSwing, limbSwingAmount, partialTicks);
	            this.skinRenderer.func_110776_a(ghost.texture == null ? new ResourceLocation("mob_mash:textures/entity/ghost/ghost.png") : ghost.texture);
	            this.model.func_78088_a(ghost, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}
	}
	
	protected ResourceLocation getEntityTexture(EntityLivingBase entityIn) {
		// In this class, this method is called only from the nomad branch, after the getSex()
		// check.
		String sex = "male";
		if (entityIn instanceof EntityUndeadNomad) {
			sex = ((EntityUndeadNomad)entityIn).getSex() == 0 ? "female" : "male";
		}
		else if (entityIn instanceof EntityNomad) {
			sex = ((EntityNomad)entityIn).getSex() == 0 ? "female" : "male";	
		}
		// The age stays zombie unless the entity is an EntityNomad, so an undead nomad that isn't
		// one gets a name such as female_zombie.png, matching RenderUndeadNomad's base texture.
		String age = "zombie";
		if (entityIn instanceof EntityNomad) {
			age = "elder";
			// A getAge() below 24000 gives child. Otherwise, a getAge() below 720000 gives adult,
			// and anything else gives elder. For example, sex 0 with getAge() 30000 gives
			// female_adult.png.
			if (((EntityNomad)entityIn).getAge() < 24000) {
				age = "child";
			}
			else if (((EntityNomad)entityIn).getAge() < 720000) {
				age = "adult";
			}
		}
		return new ResourceLocation("mob_mash:textures/entity/nomad/"+sex+"_"+age+".png");
	}

	/**
	 * Returns true, whereas the pirate layers return false.
	 */
	public boolean func_177142_b() {
		return true;
	}
}
