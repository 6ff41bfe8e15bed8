// Stand-in for Minecraft's net.minecraft.world.storage.loot.LootContext.
package net.minecraft.world.storage.loot;

import net.minecraft.world.WorldServer;

public class LootContext {
    private final WorldServer world;

    public LootContext(WorldServer world) { this.world = world; }

    public WorldServer getWorld() { return this.world; }

    public static class Builder {
        private final WorldServer world;

        public Builder(WorldServer world) { this.world = world; }

        public LootContext func_186471_a() { return new LootContext(this.world); }
    }
}
