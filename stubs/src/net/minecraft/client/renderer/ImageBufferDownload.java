// Stand-in for Minecraft's net.minecraft.client.renderer.ImageBufferDownload: passes the skin on.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;

public class ImageBufferDownload {
    public BufferedImage func_78432_a(BufferedImage image) { return image; }
}
