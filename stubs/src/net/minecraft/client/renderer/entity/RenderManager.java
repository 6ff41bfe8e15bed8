// Stand-in for Minecraft's net.minecraft.client.renderer.entity.RenderManager.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager {
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    public final TextureManager field_78724_e;

    public RenderManager(TextureManager textureManager) { this.field_78724_e = textureManager; }

    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity) {
        // Walks superclasses without caching; Minecraft caches the match under the subclass and
        // picks player renderers by skin type.
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            if (this.field_78729_o.containsKey(c)) return (Render<T>)this.field_78729_o.get(c);
        }
        return null;
    }

    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) {
        Render<Entity> render = this.func_78713_a(entity);
        if (render != null) render.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }
}
