// Stand-in for Minecraft's net.minecraft.client.renderer.texture.DynamicTexture.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
    /**
     * Kept as is; Minecraft copies the pixels into a GL texture.
     */
    public final BufferedImage image;

    public DynamicTexture(BufferedImage image) { this.image = image; }
}
