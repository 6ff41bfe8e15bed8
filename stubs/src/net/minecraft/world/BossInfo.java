// Stand-in for Minecraft's net.minecraft.world.BossInfo.
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

public abstract class BossInfo {
    protected ITextComponent field_186749_b;
    protected float field_186750_c = 1.0F;

    /**
     * Takes only the name, while Minecraft's also takes an id, a colour and an overlay.
     */
    public BossInfo(ITextComponent name) { this.field_186749_b = name; }

    public void func_186735_a(float percent) { this.field_186750_c = percent; }

    public static enum Color { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
    public static enum Overlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
