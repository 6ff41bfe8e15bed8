/*
 * Draws a doppelganger on the player model with two skin layers. Once the entity holds a
 * downloaded player skin, that skin replaces the bundled doppelganger texture. Until then, or if
 * no skin arrives, the bundled texture stays. The upload happens inside the render call and is
 * cached on the entity.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.client.render.layers.LayerAlexSkin;
import mod.akrivus.mob_mash.client.render.layers.LayerSteveSkin;
import mod.akrivus.mob_mash.entity.EntityDoppelganger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

public class RenderDoppelganger extends RenderBiped<EntityDoppelganger> {
	public RenderDoppelganger() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPlayer(0, false), 0.5F);
		this.func_177094_a(new LayerAlexSkin(this));
		this.func_177094_a(new LayerSteveSkin(this));
	}

	@Override
	public void func_76986_a(EntityDoppelganger entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// A downloaded skin is uploaded once; its arm width then picks the skin layer.
		if (entity.playerSkin != null && entity.texture == null) {
			// Setting texture makes the guard false on later frames, so the image is registered as
			// a texture only once per entity.
			entity.texture = Minecraft.func_71410_x().func_110434_K().func_110578_a("doppelganger", new DynamicTexture(entity.playerSkin));
			entity.calculateArmThickness();
		}
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityDoppelganger entityIn) {
		return entityIn.texture == null ? new ResourceLocation("mob_mash:textures/entity/doppelganger/doppelganger.png") : entityIn.texture;
	}
}
