/*
 * Draws a player-model skin over nomads, undead nomads, doppelgangers and ghosts, using a model
 * built with its second constructor flag set to false. Nomads are drawn when getSex() is 1 and
 * func_82150_aj() is false, with a texture from getEntityTexture; doppelgangers and ghosts are
 * drawn when hasSmallArms is false. LayerAlexSkin covers getSex() 0 and hasSmallArms true, so a
 * nomad with any other sex value gets neither skin layer.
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

public class LayerSteveSkin implements LayerRenderer<EntityLivingBase> {
	private final RenderLivingBase<?> skinRenderer;
	private ModelPlayer model = new ModelPlayer(0.0F, false);
	
	public LayerSteveSkin(RenderLivingBase<?> skinRendererIn) {
		this.skinRenderer = skinRendererIn;
	}

	public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// This stays false for other entity types, which then reach the doppelganger and ghost
		// checks.
		boolean canRender = false;
		if (entitylivingbaseIn instanceof EntityUndeadNomad) {
			canRender = ((EntityUndeadNomad)entitylivingbaseIn).getSex() == 1;
		}
		else if (entitylivingbaseIn instanceof EntityNomad) {
			canRender = ((EntityNomad)entitylivingbaseIn).getSex() == 1;
		}
		if (canRender && !entitylivingbaseIn.func_82150_aj()) {
			this.model.func_178686_a(this.skinRenderer.func_177087_b());
	        this.model.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTicks);
	        this.skinRenderer.func_110776_a(getEntityTexture(entitylivingbaseIn));
            // Here the flag is cleared after the texture is bound, whereas LayerAlexSkin clears it
            // before; in both layers this happens before the draw call.
            this.model.field_78091_s = false;
            this.model.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        	if (entitylivingbaseIn.func_70631_g_()) {
        	    // This uses the same formula as LayerAlexSkin: 1.5 plus func_70654_ax() divided by
        	    // 24000, capped at 1.0. So -12000 gives exactly 1.0 and -21000 gives 0.625.
        	    float ratio = 1.0F - entitylivingbaseIn.func_70654_ax() / -24000.0F + 0.5F;
        	    ratio = ratio > 1.0F ? 1.0F : ratio;
    	    	GlStateManager.func_179152_a(ratio, ratio, ratio);
        	}
		}
		else if (entitylivingbaseIn instanceof EntityDoppelganger) {
			EntityDoppelganger doppelganger = ((EntityDoppelganger)entitylivingbaseIn);
			if (!doppelganger.hasSmallArms && !doppelganger.func_82150_aj()) {
				this.model.func_178686_a(this.skinRenderer.func_177087_b());
	            this.model.func_78086_a(doppelganger, limbSwing, limbSwingAmount, partialTicks);
	            // A null texture falls back to the default doppelganger texture.
	            this.skinRenderer.func_110776_a(doppelganger.texture == null ? new ResourceLocation("mob_mash:textures/entity/doppelganger/doppelganger.png") : doppelganger.texture);
	            this.model.func_78088_a(doppelganger, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}
		else if (entitylivingbaseIn instanceof EntityGhost) {
			EntityGhost ghost = ((EntityGhost)entitylivingbaseIn);
			if (!ghost.hasSmallArms && !ghost.func_82150_aj()) {
				this.model.func_178686_a(this.skinRenderer.func_177087_b());
	            this.model.func_78086_a(ghost, limbSwing, limbSwingAmount, partialTicks);
	            // Likewise, a ghost with a null texture uses the default ghost texture.
	            this.skinRenderer.func_110776_a(ghost.texture == null ? new ResourceLocation("mob_mash:textures/entity/ghost/ghost.png") : ghost.texture);
	            this.model.func_78088_a(ghost, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}
	}
	
	protected ResourceLocation getEntityTexture(EntityLivingBase entityIn) {
		// Only getSex() 0 gives female, and this class calls the method only after getSex() has
		// equalled 1, so here it resolves to male.
		String sex = "male";
		if (entityIn instanceof EntityUndeadNomad) {
			sex = ((EntityUndeadNomad)entityIn).getSex() == 0 ? "female" : "male";
		}
		else if (entityIn instanceof EntityNomad) {
			sex = ((EntityNomad)entityIn).getSex() == 0 ? "female" : "male";	
		}
		// An EntityNomad gets child, adult or elder, and anything else keeps zombie. For example,
		// an undead nomad with sex 1 that isn't an EntityNomad gets male_zombie.png.
		String age = "zombie";
		if (entityIn instanceof EntityNomad) {
			age = "elder";
			// A getAge() below 24000 gives child. Otherwise, a getAge() below 720000 gives adult,
			// and anything else gives elder. For example, getAge() 5000 gives male_child.png.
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
	 * Returns true, as in LayerAlexSkin.
	 */
	public boolean func_177142_b() {
		return true;
	}
}
