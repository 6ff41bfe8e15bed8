/*
 * Draws each grizzly bear with the vanilla polar bear model and one fixed texture. It passes a 0.9
 * shadow radius, wider than the 0.5 the biped renderers use.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.entity.EntityGrizzlyBear;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelPolarBear;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;

public class RenderGrizzlyBear extends RenderLiving<EntityGrizzlyBear> {
	public RenderGrizzlyBear() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPolarBear(), 0.9F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityGrizzlyBear entityIn) {
		return new ResourceLocation("mob_mash:textures/entity/grizzlybear/grizzlybear.png");
	}
}
