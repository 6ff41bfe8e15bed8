/*
 * Shows the flying egg as a flat sprite of the CROCODUCK_EGG item.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.entity.EntityCrocoduckEgg;
import mod.akrivus.mob_mash.init.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;

/**
 * Draws a thrown egg as the egg item.
 */
public class RenderCrocoduckEgg extends RenderSnowball<EntityCrocoduckEgg> {
	/**
	 * The render manager and item renderer both come from the running client instance.
	 */
	public RenderCrocoduckEgg() {
		super(Minecraft.func_71410_x().func_175598_ae(), ModItems.CROCODUCK_EGG, Minecraft.func_71410_x().func_175599_af());
	}
}
