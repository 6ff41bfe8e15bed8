// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);
    ResourceLocation getRegistryName();

    @SuppressWarnings("unchecked")
    public static class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /**
         * Unlike Forge's, allows renaming and adds no mod-id prefix.
         */
        public final T setRegistryName(String name) { return this.setRegistryName(new ResourceLocation(name)); }
        @Override public final T setRegistryName(ResourceLocation name) {
            this.registryName = name;
            return (T)this;
        }
        @Override public final ResourceLocation getRegistryName() { return this.registryName; }
    }
}
