// Stand-in for Minecraft's net.minecraft.util.CooldownTracker.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> cooldowns = new HashMap<Item, Integer>();

    public void func_185145_a(Item item, int ticks) { this.cooldowns.put(item, ticks); }
}
