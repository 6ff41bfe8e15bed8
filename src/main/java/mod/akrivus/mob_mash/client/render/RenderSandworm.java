/*
 * Draws each sandworm with the vanilla silverfish model and one fixed texture. The 0.5 passed to
 * the parent renderer is the shadow radius.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.entity.EntitySandworm;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;

public class RenderSandworm extends RenderLiving<EntitySandworm> {
	public RenderSandworm() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelSilverfish(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntitySandworm entityIn) {
		return new ResourceLocation("mob_mash:textures/entity/sandworm/sandworm.png");
	}
}
