// Stand-in for Minecraft's net.minecraft.util.SoundEvent.
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
    /**
     * The name is not stored.
     */
    public SoundEvent(ResourceLocation soundName) {}

}
