/*
 * Draws the undead nomad on a player-shaped model with a zombie texture chosen by sex, then adds
 * both skin layers. Those layers test getSex() against 0 and 1 respectively.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.client.render.layers.LayerAlexSkin;
import mod.akrivus.mob_mash.client.render.layers.LayerSteveSkin;
import mod.akrivus.mob_mash.entity.EntityUndeadNomad;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.util.ResourceLocation;

public class RenderUndeadNomad extends RenderBiped<EntityUndeadNomad> {
	public RenderUndeadNomad() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPlayer(0, false), 0.5F);
		this.func_177094_a(new LayerAlexSkin(this));
		this.func_177094_a(new LayerSteveSkin(this));
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntityUndeadNomad entityIn) {
		// Only 0 maps to female and any other value gives male, so getSex() 2 yields
		// male_zombie.png.
		String sex = entityIn.getSex() == 0 ? "female" : "male";
		return new ResourceLocation("mob_mash:textures/entity/nomad/"+sex+"_zombie.png");
	}
}
