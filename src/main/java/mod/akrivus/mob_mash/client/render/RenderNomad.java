/*
 * Draws nomads on the player model with the two skin layers. The base texture is picked from the
 * sex code alone.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.client.render.layers.LayerAlexSkin;
import mod.akrivus.mob_mash.client.render.layers.LayerSteveSkin;
import mod.akrivus.mob_mash.entity.EntityNomad;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.util.ResourceLocation;

public class RenderNomad extends RenderBiped<EntityNomad> {
	public RenderNomad() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPlayer(0, false), 0.5F);
		// The layers pick the skin by sex and age.
		this.func_177094_a(new LayerAlexSkin(this));
		this.func_177094_a(new LayerSteveSkin(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNomad entityIn) {
		// Sex 0 gives female and any other value gives male. Age never changes the path here,
		// which always ends in _adult.
		String sex = entityIn.getSex() == 0 ? "female" : "male";
		// Example: a sex code of 1 gives mob_mash:textures/entity/nomad/male_adult.png.
		return new ResourceLocation("mob_mash:textures/entity/nomad/"+sex+"_adult.png");
	}
}
