/*
 * Draws every pirate on the player model with the same base texture. Pirates differ only through
 * the two layers added in the constructor.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.client.render.layers.LayerBandana;
import mod.akrivus.mob_mash.client.render.layers.LayerEyepatch;
import mod.akrivus.mob_mash.entity.EntityPirate;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.util.ResourceLocation;

/**
 * Pirate renderer: one base texture, with the eyepatch and the coloured bandana as layers.
 */
public class RenderPirate extends RenderBiped<EntityPirate> {
	public RenderPirate() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPlayer(0, false), 0.5F);
		// Layers draw in the order they are added, so the bandana is drawn after the eyepatch.
		this.func_177094_a(new LayerEyepatch(this));
		this.func_177094_a(new LayerBandana(this));
	}

	@Override
	protected ResourceLocation func_110775_a(EntityPirate entityIn) {
		return new ResourceLocation("mob_mash:textures/entity/pirate/pirate.png");
	}
}
