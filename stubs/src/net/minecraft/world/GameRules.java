// Stand-in for Minecraft's net.minecraft.world.GameRules.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    /**
     * Only two rules start set; Minecraft defines every built-in rule.
     */
    public GameRules() {
        this.rules.put("mobGriefing", "true");
        this.rules.put("doMobLoot", "true");
    }

    public void func_82764_b(String key, String value) { this.rules.put(key, value); }
    public boolean func_82766_b(String key) { return "true".equals(this.rules.get(key)); }
}
