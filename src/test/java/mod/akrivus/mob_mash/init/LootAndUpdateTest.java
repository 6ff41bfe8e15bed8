/*
 * Covers the mod's loot-table injection and the update notice shown when a player joins. The loot
 * test loads every registered table through a LootTableManager, expects a "mob_mash" pool in the
 * chests/ tables and in no others, and rolls that pool for an item cursed with the mod's
 * enchantment. The update test serves a release JSON from a local UpdateServer, found through the
 * mob_mash.updateServer system property, and checks which joins produce messages and which report
 * the player name.
 */
package mod.akrivus.mob_mash.init;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import mod.akrivus.mob_mash.Host;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.loot.*;
import org.junit.jupiter.api.Test;
import standin.UpdateServer;

class LootAndUpdateTest {
    @Test
    void chestTablesGetOneCursedPool() {
        WorldServer w = Host.world();
        int curse = Enchantment.func_185258_b(MobMash.CURSED_ENCHANT);
        Random r = new Random(7);
        LootTableManager m = new LootTableManager();
        for (ResourceLocation n : LootTableList.func_186374_a()) {
            LootPool p = m.func_186521_a(n).getPool("mob_mash");
            assertEquals(n.func_110623_a().startsWith("chests/"), p != null, n.toString());
            if (p == null) continue;
            // A second new manager must also find the pool, so the pool is added on each load, not
            // once.
            assertNotNull(new LootTableManager().func_186521_a(n).getPool("mob_mash"));
            for (int i = 0; i < 10; ++i) {
                List<ItemStack> s = new ArrayList<ItemStack>();
                p.func_186449_b(s, r, new LootContext(w));
                // Each of ten rolls must give a first stack whose first enchantment tag holds the
                // curse's numeric id from func_185258_b.
                assertEquals(curse, s.get(0).func_77986_q().func_150305_b(0).func_74762_e("id"));
            }
        }
    }

    private static List<ITextComponent> join(File f, String version) throws IOException {
        // Writes a release file with the given version and adds a player to a new World(true); the
        // messages that player collected are what the join sent.
        Files.write(f.toPath(), ("{\"modVersion\":\"" + version + "\",\"changelogs\":[\"Bears\",\"Boats\"],\"downloadLink\":\"d\",\"discordLink\":\"c\",\"patreonLink\":\"p\"}").getBytes("UTF-8"));
        World c = new World(true);
        EntityPlayerMP p = new EntityPlayerMP(c, "Steve");
        c.func_72838_d(p);
        return p.messages;
    }

    @Test
    void clientJoinShowsUpdateNoticeOnlyForNewReachableRelease() throws Exception {
        Host.load();
        File f = File.createTempFile("release", ".json");
        UpdateServer s = new UpdateServer(0, f);
        String old = System.getProperty("mob_mash.updateServer");
        boolean notes = ModConfigs.updateNotifications;
        String down;
        // The socket is opened and closed at once to get a port with nothing listening, used later
        // as an unreachable update address.
        try (ServerSocket closed = new ServerSocket(0)) {
            down = "http://localhost:" + closed.getLocalPort() + "/";
        }
        try {
            System.setProperty("mob_mash.updateServer", s.address());
            // Version 2.2 gives five lines, the last carrying links d c p in that order, and
            // reports the player name; 2.1 gives nothing, and so does 2.2 with notifications off.
            List<ITextComponent> m = join(f, "2.2");
            assertEquals(Arrays.asList("Mob Mash v2.2 is out for Minecraft [1.12, 1.12.2]", "This update adds the following changes:", "- Bears", "- Boats", "Download | Discord | Patreon"),
                m.stream().map(ITextComponent::func_150260_c).collect(Collectors.toList()));
            assertEquals("d c p", ((TextComponentString)m.get(4)).links);
            assertEquals(Arrays.asList("Steve"), s.reportedNames);
            assertTrue(join(f, "2.1").isEmpty());
            ModConfigs.updateNotifications = false;
            assertTrue(join(f, "2.2").isEmpty());
            // Only one of the two later joins adds a report, leaving two names in all.
            assertEquals(2, s.reportedNames.size());
            ModConfigs.updateNotifications = true;
            System.setProperty("mob_mash.updateServer", down);
            // With the address unreachable the join shows nothing, and getOnlineString itself
            // throws IOException.
            assertTrue(join(f, "2.2").isEmpty());
            assertThrows(IOException.class, () -> ModMetrics.getOnlineString(down));
        } finally {
            s.server.stop(0);
            ModConfigs.updateNotifications = notes;
            if (old == null) System.clearProperty("mob_mash.updateServer");
            else System.setProperty("mob_mash.updateServer", old);
        }
    }
}
