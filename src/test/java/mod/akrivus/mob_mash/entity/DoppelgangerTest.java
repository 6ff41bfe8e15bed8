/*
 * Tests the doppelganger, which copies a visible player's name and held item, and the client
 * drawing of it and of the ghost with a downloaded skin. The griefing tests show the block at 2,
 * 64, 0 is broken only when ModConfigs.doppelgangerGriefing and mobGriefing are both on. The
 * client tests rely on drawnSkin. It serves a skin file through SkinServer, set as the
 * minecraft.proxy property, and renders until an uploaded texture appears. One pixel of that skin
 * decides the arm width read back.
 */
package mod.akrivus.mob_mash.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import mod.akrivus.mob_mash.Host;
import mod.akrivus.mob_mash.entity.ai.EntityAIDoppelgangerTarget;
import mod.akrivus.mob_mash.init.ModConfigs;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.*;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;
import standin.SkinServer;

class DoppelgangerTest {
    @Test
    void copiesVisiblePlayerFleesItAndTargetsOthers() {
        World w = Host.world();
        EntityPlayerMP p = Host.spawn(w, new EntityPlayerMP(w, "Alice"), 0.5, 64, 0.5);
        // The item is given to the player before the mob spawns; the copy must be the same item in
        // a separate stack.
        p.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151040_l));
        p.func_82142_c(true);
        EntityDoppelganger d = Host.spawn(w, new EntityDoppelganger(w), 2.5, 64, 0.5);
        Host.tick(w, 1);
        assertEquals("", d.getCopiedDisplayName());
        // Nothing is copied while func_82142_c(true) holds; once it is reset, one tick copies
        // "Alice".
        p.func_82142_c(false);
        Host.tick(w, 1);
        assertEquals("Alice", d.getCopiedDisplayName());
        // The shown name is the copied one with one adjacent pair of letters swapped, and either
        // pair is accepted.
        assertTrue(d.func_95999_t().matches("Ailce|Alcie"));
        assertSame(Items.field_151040_l, d.func_184614_ca().func_77973_b());
        assertNotSame(p.func_184614_ca(), d.func_184614_ca());
        Host.tick(w, 10);
        // Ten ticks later func_70068_e to the player must exceed 25, so the mob has moved off.
        assertTrue(d.func_70068_e(p) > 25);
        // A villager two blocks from the mob is targeted after one tick, and a fresh
        // EntityAIDoppelgangerTarget agrees until the villager is moved to 99, 64, 99.
        EntityVillager v = Host.spawn(w, new EntityVillager(w), d.field_70165_t + 2, 64, d.field_70161_v);
        Host.tick(w, 1);
        assertSame(v, d.func_70638_az());
        EntityAIDoppelgangerTarget target = new EntityAIDoppelgangerTarget(d);
        assertTrue(target.func_75250_a());
        v.func_70107_b(99, 64, 99);
        assertFalse(target.func_75250_a());
    }

    @Test
    void breaksCraftingTableOnlyWithGriefing() {
        boolean old = ModConfigs.doppelgangerGriefing;
        try {
            // Only option true with rule "true" breaks the table; turning off either one keeps it.
            assertTrue(breaksTable(true, "true"));
            assertFalse(breaksTable(false, "true"));
            assertFalse(breaksTable(true, "false"));
        } finally {
            ModConfigs.doppelgangerGriefing = old;
        }
    }

    private boolean breaksTable(boolean option, String rule) {
        ModConfigs.doppelgangerGriefing = option;
        World w = Host.world();
        w.func_82736_K().func_82764_b("mobGriefing", rule);
        BlockPos t = new BlockPos(2, 64, 0);
        w.func_175656_a(t, Blocks.field_150462_ai.func_176223_P());
        EntityDoppelganger d = new EntityDoppelganger(w);
        // The mob gets "Bob" through func_96094_a, no player spawns in this world, and it has 40
        // ticks to reach the table two blocks off.
        d.func_96094_a("Bob");
        Host.spawn(w, d, 0.5, 64, 0.5);
        Host.tick(w, 40);
        return w.func_175623_d(t);
    }

    @Test
    void clientLoadsCopiedSkinWithArmWidth() throws Exception {
        Host.load();
        World w = new World(true);
        EntityDoppelganger d = Host.spawn(w, new EntityDoppelganger(w), 0, 64, 0);
        d.setCopiedDisplayName("Steve");
        // An opaque black arm pixel gives wide arms; the ghost test writes 0 there and expects
        // slim arms.
        BufferedImage drawn = drawnSkin(d, "Steve", 0xFF000000);
        // The drawn image must be the very object the mob holds, not an equal copy.
        assertSame(d.playerSkin, drawn);
        assertFalse(d.hasSmallArms);
    }

    @Test
    void clientDrawsGhostWithItsPlayersSkinOnSlimArms() throws Exception {
        Host.load();
        World w = new World(true);
        EntityGhost g = new EntityGhost(w);
        g.func_96094_a("Alex");
        Host.spawn(w, g, 0, 64, 0);
        BufferedImage drawn = drawnSkin(g, "Alex", 0);
        assertSame(g.playerSkinLoader.playerSkin, drawn);
        assertTrue(g.hasSmallArms);
    }

    /**
     * Serves the name's skin, with the given arm pixel, to the client by proxy; ticks and draws the
     * mob until it is drawn with an uploaded skin, and returns that image.
     */
    private static BufferedImage drawnSkin(Entity e, String name, int armPixel) throws Exception {
        // The skin is a 64 by 64 ARGB image named after the player, written as PNG into a new
        // temporary folder that SkinServer serves.
        File dir = Files.createTempDirectory("skins").toFile();
        BufferedImage skin = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        skin.setRGB(51, 16, armPixel);
        ImageIO.write(skin, "png", new File(dir, name + ".png"));
        SkinServer server = new SkinServer(0, dir);
        // The proxy address is set for the download and cleared in finally, with the server
        // stopped, so no later test reaches it.
        System.setProperty("minecraft.proxy", server.proxy());
        TextureManager tm = Minecraft.func_71410_x().func_110434_K();
        try {
            // Up to 500 rounds of tick, render and a 10 ms sleep, about five seconds, allow time
            // for the download. Each round clears tm.bound so only this render's bindings count.
            for (int i = 0; i < 500; i++) {
                Host.tick(e.field_70170_p, 1);
                tm.bound.clear();
                Minecraft.func_71410_x().func_175598_ae().func_188391_a(e, 0, 0, 0, 0, 0, false);
                for (ResourceLocation r : tm.bound) {
                    // The first bound location with a dynamic texture marks the uploaded skin, and
                    // its image is returned; null means none appeared in time.
                    if (tm.getDynamicTexture(r) != null) return tm.getDynamicTexture(r).image;
                }
                Thread.sleep(10);
            }
            return null;
        } finally {
            System.clearProperty("minecraft.proxy");
            server.server.stop(0);
        }
    }
}
