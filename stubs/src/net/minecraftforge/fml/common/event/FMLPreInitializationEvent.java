// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLPreInitializationEvent.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configFile) { this.configFile = configFile; }

    /**
     * Returns the given file, while Forge derives it from the mod ID.
     */
    public File getSuggestedConfigurationFile() { return this.configFile; }
}
