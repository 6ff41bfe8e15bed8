// Stand-in for Minecraft's net.minecraft.world.BossInfoServer: the players that see the bar.
package net.minecraft.world;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

public class BossInfoServer extends BossInfo {
    private final Set<EntityPlayerMP> players = new LinkedHashSet<EntityPlayerMP>();

    /**
     * Color and overlay are dropped here, where Minecraft keeps them on the bar.
     */
    public BossInfoServer(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) { super(name); }

    public void func_186760_a(EntityPlayerMP player) { this.players.add(player); }
    public void func_186761_b(EntityPlayerMP player) { this.players.remove(player); }
    public Collection<EntityPlayerMP> func_186757_c() { return this.players; }
}
