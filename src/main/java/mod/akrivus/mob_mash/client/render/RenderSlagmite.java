/*
 * Draws slagmites on the endermite model with 0.25F passed as the shadow size, scales each one by
 * its getCount(), and picks one of two textures from isNether().
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.entity.EntitySlagmite;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelEnderMite;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;

public class RenderSlagmite extends RenderLiving<EntitySlagmite> {
	public RenderSlagmite() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelEnderMite(), 0.25F);
	}

	@Override
	protected void func_77041_b(EntitySlagmite entity, float partialTickTime) {
		// getCount() is the factor on all three axes, so a count of 2 draws the mite twice as
		// large and a count of 0 collapses it. The scale is set before the superclass call runs.
		GlStateManager.func_179152_a(entity.getCount(), entity.getCount(), entity.getCount());
		super.func_77041_b(entity, partialTickTime);
	}
	
	@Override
	protected ResourceLocation func_110775_a(EntitySlagmite entity) {
		if (entity.isNether()) {
			return new ResourceLocation("mob_mash:textures/entity/slagmite/nether_slagmite.png");
		}
		return new ResourceLocation("mob_mash:textures/entity/slagmite/slagmite.png");
	}
}
