// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client's render manager, texture
// manager, item renderer and network proxy (the system property minecraft.proxy, host:port; no
// proxy without it).
package net.minecraft.client;

import java.net.InetSocketAddress;
import java.net.Proxy;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final TextureManager textureManager = new TextureManager();
    private final RenderManager renderManager = new RenderManager(this.textureManager);
    private final RenderItem renderItem = new RenderItem();

    public static Minecraft func_71410_x() { return INSTANCE; }

    public RenderManager func_175598_ae() { return this.renderManager; }
    public TextureManager func_110434_K() { return this.textureManager; }
    public RenderItem func_175599_af() { return this.renderItem; }

    /**
     * Gives an HTTP proxy, where Minecraft gives the SOCKS proxy taken from its launch arguments.
     */
    public Proxy func_110437_J() {
        String proxy = System.getProperty("minecraft.proxy");
        if (proxy == null || proxy.isEmpty()) return Proxy.NO_PROXY;
        int colon = proxy.lastIndexOf(':');
        return new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.substring(0, colon), Integer.parseInt(proxy.substring(colon + 1))));
    }
}
