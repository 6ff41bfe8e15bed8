/*
 * Draws a ghost on the player model with the dead player's skin, and uses the bundled ghost
 * texture while texture is null. The skin comes from the entity's SkinLoader, which may still be
 * downloading. Each frame therefore checks that both the loader and its image exist before the
 * upload.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.client.render.layers.LayerAlexSkin;
import mod.akrivus.mob_mash.client.render.layers.LayerSteveSkin;
import mod.akrivus.mob_mash.entity.EntityDoppelganger;
import mod.akrivus.mob_mash.entity.EntityGhost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

public class RenderGhost extends RenderBiped<EntityGhost> {
	public RenderGhost() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPlayer(0, false), 0.5F);
		// The layers draw the skin on the arms hasSmallArms picks.
		this.func_177094_a(new LayerAlexSkin(this));
		this.func_177094_a(new LayerSteveSkin(this));
	}

	@Override
	public void func_76986_a(EntityGhost entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// The dead player's downloaded skin is uploaded once; its arm width then picks the skin layer.
		if (entity.texture == null && entity.playerSkinLoader != null && entity.playerSkinLoader.playerSkin != null) {
			// After texture is set the guard fails, so the upload runs once per ghost, and frames
			// before it use the fallback texture.
			entity.texture = Minecraft.func_71410_x().func_110434_K().func_110578_a("ghost", new DynamicTexture(entity.playerSkinLoader.playerSkin));
			// hasSmallArms is read from the same image right after the upload, so the texture and
			// the arm width change on the same frame.
			entity.hasSmallArms = EntityDoppelganger.hasSmallArms(entity.playerSkinLoader.playerSkin);
		}
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityGhost entityIn) {
		return entityIn.texture == null ? new ResourceLocation("mob_mash:textures/entity/ghost/ghost.png") : entityIn.texture;
	}
}
