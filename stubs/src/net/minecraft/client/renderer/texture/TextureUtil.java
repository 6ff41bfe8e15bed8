// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureUtil.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class TextureUtil {
    public static BufferedImage func_177053_a(InputStream stream) throws IOException {
        try {
            return ImageIO.read(stream);
        } finally {
            // Close failures throw; Minecraft closes quietly.
            stream.close();
        }
    }
}
