/*
 * Tints a bandana texture and draws it over a player-shaped model for pirates and skeleton
 * pirates, with the dye chosen by each entity's getColor(). It draws on every call, with no check
 * other than the one that picks the color.
 */
package mod.akrivus.mob_mash.client.render.layers;

import mod.akrivus.mob_mash.entity.EntityPirate;
import mod.akrivus.mob_mash.entity.EntitySkeletonPirate;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Loaded only on the client, as the SideOnly annotation states, like the eyepatch and clothes
 * layers.
 */
@SideOnly(Side.CLIENT)
public class LayerBandana implements LayerRenderer<EntityLivingBase> {
	private final RenderLivingBase<?> pirateRenderer;
	private final ModelPlayer pirateModel = new ModelPlayer(0.0F, false);
	
	public LayerBandana(RenderLivingBase<?> pirateRendererIn) {
		this.pirateRenderer = pirateRendererIn;
	}

	public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// Any other entity keeps 0, which selects the first EnumDyeColor constant, WHITE.
		int bandanaColor = 0;
		if (entitylivingbaseIn instanceof EntitySkeletonPirate) {
			bandanaColor = ((EntitySkeletonPirate)entitylivingbaseIn).getColor();
		}
		else if (entitylivingbaseIn instanceof EntityPirate) {
			bandanaColor = ((EntityPirate)entitylivingbaseIn).getColor();
		}
		this.pirateRenderer.func_110776_a(new ResourceLocation("mob_mash:textures/entity/pirate/bandana.png"));
		// The color indexes EnumDyeColor.values(), which has 16 entries, so getColor() must be 0
		// to 15 or the lookup throws ArrayIndexOutOfBoundsException; for example, 14 selects RED.
		float[] rgb = EntitySheep.func_175513_a(EnumDyeColor.values()[bandanaColor]);
		// The three dye components are passed in order before the model draws the bandana texture
		// bound above; white is set again after, so later layers keep their own colors.
		GlStateManager.func_179124_c(rgb[0], rgb[1], rgb[2]);
		this.pirateModel.func_178686_a(this.pirateRenderer.func_177087_b());
		this.pirateModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
	}

	/**
	 * Returns false, like the other pirate layers.
	 */
	public boolean func_177142_b() {
		return false;
	}
}
