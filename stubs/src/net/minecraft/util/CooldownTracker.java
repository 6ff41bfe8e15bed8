// Stand-in for Minecraft's net.minecraft.util.CooldownTracker (the stand-in keeps no cooldowns).
package net.minecraft.util;

import net.minecraft.item.Item;

public class CooldownTracker {
    public void func_185145_a(Item item, int ticks) {}
}
