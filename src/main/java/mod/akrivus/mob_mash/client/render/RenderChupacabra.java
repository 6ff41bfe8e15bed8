/*
 * Draws each chupacabra as a plain biped with one fixed texture, whatever its state. The 0.5
 * passed to the parent renderer is the shadow radius.
 */
package mod.akrivus.mob_mash.client.render;

import mod.akrivus.mob_mash.entity.EntityChupacabra;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.util.ResourceLocation;

public class RenderChupacabra extends RenderBiped<EntityChupacabra> {
	public RenderChupacabra() {
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityChupacabra entityIn) {
		return new ResourceLocation("mob_mash:textures/entity/chupacabra/chupacabra.png");
	}
}
