// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager: records each
// texture bound, and reports one that is neither uploaded nor shipped as a resource.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    public final List<ResourceLocation> bound = new ArrayList<ResourceLocation>();
    public final List<ResourceLocation> missing = new ArrayList<ResourceLocation>();
    private final Map<ResourceLocation, DynamicTexture> dynamicTextures = new HashMap<ResourceLocation, DynamicTexture>();
    private int dynamicCount;

    public void func_110577_a(ResourceLocation location) {
        this.bound.add(location);
        if (!this.dynamicTextures.containsKey(location) && TextureManager.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()) == null) {
            this.missing.add(location);
            System.err.println("Failed to load texture: " + location);
        }
    }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        // One counter serves every name, so a then b give a_1 and b_2, where Minecraft counts each
        // name apart and gives b_1.
        ResourceLocation location = new ResourceLocation("minecraft", "dynamic/" + name + "_" + ++this.dynamicCount);
        this.dynamicTextures.put(location, texture);
        return location;
    }

    public DynamicTexture getDynamicTexture(ResourceLocation location) { return this.dynamicTextures.get(location); }
}
