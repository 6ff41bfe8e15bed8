// Stand-in for Forge's net.minecraftforge.fml.client.config.GuiConfig: edits go to the elements
// (set), and closing the screen after an edit posts OnConfigChangedEvent.
package net.minecraftforge.fml.client.config;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen {
    public final GuiScreen parentScreen;
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String title;

    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
        this.parentScreen = parentScreen;
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    @Override
    public void func_146281_b() {
        boolean changed = false;
        // Only top-level elements are checked, so a change nested under a category posts nothing;
        // Forge saves nested entries too.
        for (IConfigElement element : this.configElements) {
            if (element instanceof ConfigElement && ((ConfigElement)element).hasChanged()) {
                changed = true;
                ((ConfigElement)element).resetChangedState();
            }
        }
        if (changed && this.modID != null) {
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(this.modID));
        }
    }
}
