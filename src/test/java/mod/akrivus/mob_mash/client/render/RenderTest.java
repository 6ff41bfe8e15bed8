/*
 * Loads the mod and checks that each of sixteen mob classes has a registered renderer and can be
 * drawn. It then draws set-up variants and matches the recorded GL calls and bound textures
 * against what each variant should produce. Any texture first reported missing during the test
 * fails it, apart from the one removed below.
 */
package mod.akrivus.mob_mash.client.render;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.*;

import mod.akrivus.mob_mash.Host;
import mod.akrivus.mob_mash.entity.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import org.junit.jupiter.api.Test;

class RenderTest {
    RenderManager rm = Minecraft.func_71410_x().func_175598_ae();
    TextureManager tm = rm.field_78724_e;

    @Test
    void everyMobHasItsRendererAndDrawsTexturesAsCoded() throws Exception {
        Host.load();
        World w = new World(true);
        int missing = tm.missing.size();
        // Each name becomes a class by adding the package and prefix, and each class needs a
        // public constructor that takes a World.
        for (String n : "Mothman Reptomaniac Crocoduck Meme Nomad Slagmite Sandworm Pirate UndeadNomad SkeletonPirate Doppelganger Ghost GrizzlyBear CursedTool CrocoduckEgg Chupacabra".split(" ")) {
            Class<?> c = Class.forName("mod.akrivus.mob_mash.entity.Entity" + n);
            assertNotNull(rm.field_78729_o.get(c), n);
            draw((Entity)c.getConstructor(World.class).newInstance(w));
        }
        // A count of 3 must show up as a uniform scale of 3.0.
        EntitySlagmite s = new EntitySlagmite(w);
        s.setCount(3);
        assertTrue(draw(s).contains("scale 3.0 3.0 3.0"));
        s.setNether(true);
        // toString is needed because bound textures are ResourceLocations, not strings, so the
        // path is searched in the list's text.
        assertTrue(draw(s).toString().contains("/slagmite/nether_slagmite.png"));
        EntityUndeadNomad u = new EntityUndeadNomad(w);
        u.setSex(0);
        assertTrue(draw(u).toString().contains("/nomad/female_zombie.png"));
        EntityPirate p = new EntityPirate(w);
        // The expected colour is the sheep dye colour for whatever colour index the pirate starts
        // with.
        float[] rgb = EntitySheep.func_175513_a(EnumDyeColor.values()[p.getColor()]);
        assertTrue(draw(p).contains("color " + rgb[0] + " " + rgb[1] + " " + rgb[2]));
        EntitySkeletonPirate k = new EntitySkeletonPirate(w);
        k.setColor(14);
        // Colour 14 still draws white, so the skeleton pirate's colour index does not tint it.
        assertTrue(draw(k).contains("color 1.0 1.0 1.0"));
        EntityDoppelganger d = new EntityDoppelganger(w);
        d.playerSkin = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        // With a player skin image set, the doppelganger's texture is bound twice in one draw, and
        // that draw sets hasSmallArms.
        assertEquals(2, Collections.frequency(draw(d), d.texture));
        assertTrue(d.hasSmallArms);
        // Only textures first missed during this test count, since the saved size cuts off earlier
        // entries.
        List<ResourceLocation> absent = new ArrayList<ResourceLocation>(tm.missing.subList(missing, tm.missing.size()));
        // The stand-in has no block atlas for the egg item.
        absent.remove(new ResourceLocation("textures/atlas/blocks.png"));
        // Comparing as text puts the missing names in the failure message.
        assertEquals("[]", absent.toString());
    }

    private List<Object> draw(Entity e) {
        // Saves the lengths of both logs, so only this draw's entries are returned, GL calls first
        // and then textures.
        int calls = GlStateManager.CALLS.size(), bound = tm.bound.size();
        rm.func_188391_a(e, 0, 0, 0, 0, 0, false);
        List<Object> drawn = new ArrayList<Object>(GlStateManager.CALLS.subList(calls, GlStateManager.CALLS.size()));
        drawn.addAll(tm.bound.subList(bound, tm.bound.size()));
        return drawn;
    }
}
