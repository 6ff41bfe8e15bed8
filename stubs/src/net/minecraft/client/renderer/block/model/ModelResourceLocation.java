// Stand-in for Minecraft's net.minecraft.client.renderer.block.model.ModelResourceLocation.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.toString());
        // Stored as given, unlike Minecraft, which lowercases it.
        this.variant = variant;
    }

    @Override public String toString() { return super.toString() + "#" + this.variant; }
}
