/*
 * Draws each crocoduck with the vanilla chicken model and one fixed texture for every entity. The
 * 0.3 passed to the parent renderer is its shadow radius, smaller than the 0.5 the bipeds use.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.entity.EntityCrocoduck;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelChicken;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;

public class RenderCrocoduck extends RenderLiving<EntityCrocoduck> {
	public RenderCrocoduck() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelChicken(), 0.3F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityCrocoduck entityIn) {
		return new ResourceLocation("mob_mash:textures/entity/crocoduck/crocoduck.png");
	}
}
