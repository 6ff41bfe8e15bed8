/*
 * Draws the pirate clothing overlay on every skeleton pirate, with no condition, using its own
 * player-shaped model and the overlay texture.
 */
package mod.akrivus.mob_mash.client.render.layers;

import mod.akrivus.mob_mash.client.render.RenderSkeletonPirate;
import mod.akrivus.mob_mash.entity.EntitySkeletonPirate;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class LayerPirateClothes implements LayerRenderer<EntitySkeletonPirate> {
	private final RenderSkeletonPirate pirateRenderer;
	private final ModelPlayer pirateModel = new ModelPlayer(0.0F, false);
    public LayerPirateClothes(RenderSkeletonPirate pirateRendererIn) {
        this.pirateRenderer = pirateRendererIn;
    }

    @Override
    public void func_177141_a(EntitySkeletonPirate entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The overlay texture is bound before the model draws. This is the last of the three
        // layers that RenderSkeletonPirate adds.
        this.pirateRenderer.func_110776_a(new ResourceLocation("mob_mash:textures/entity/pirate/overlay.png"));
        this.pirateModel.func_178686_a(this.pirateRenderer.func_177087_b());
        this.pirateModel.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    public boolean func_177142_b() {
        return false;
    }
}
