// Stand-in for Forge's net.minecraftforge.event.LootTableLoadEvent.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LootTableLoadEvent extends Event {
    private final ResourceLocation name;
    /**
     * No setter here, unlike Forge's event, which offers setTable.
     */
    private final LootTable table;

    public LootTableLoadEvent(ResourceLocation name, LootTable table) {
        this.name = name;
        this.table = table;
    }

    public ResourceLocation getName() { return this.name; }
    public LootTable getTable() { return this.table; }
}
