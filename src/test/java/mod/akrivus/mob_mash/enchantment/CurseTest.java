/*
 * Checks that a cursed item leaves its holder when a hit lands. An attacking player's cursed
 * main-hand sword becomes a cursed tool entity aimed at the cow, and a struck player's cursed
 * off-hand axe becomes one aimed at the zombie. An uncursed off-hand item stays put.
 */
package mod.akrivus.mob_mash.enchantment;

import static net.minecraft.inventory.EntityEquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import mod.akrivus.mob_mash.Host;
import mod.akrivus.mob_mash.entity.EntityCursedTool;
import mod.akrivus.mob_mash.init.MobMash;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldServer;
import org.junit.jupiter.api.Test;

class CurseTest {
    private static ItemStack cursed(Item item) {
        ItemStack stack = new ItemStack(item);
        // Adds level 1 of the mod's curse enchantment.
        stack.func_77966_a(MobMash.CURSED_ENCHANT, 1);
        return stack;
    }

    @Test
    void cursedItemsLeaveHolderAndTurnOnTheOtherSide() {
        WorldServer w = Host.world();
        // The cow stands one block east of the player, and the zombie is later placed one block
        // west.
        EntityPlayerMP p = Host.spawn(w, new EntityPlayerMP(w, "Steve"), 0.5, 64, 0.5);
        EntityCow cow = Host.spawn(w, new EntityCow(w), 1.5, 64, 0.5);
        p.func_184201_a(MAINHAND, cursed(Items.field_151040_l));
        p.func_184201_a(OFFHAND, new ItemStack(Items.field_185159_cQ));
        // The player hits the cow with the cursed sword in the main hand.
        p.func_71059_n(cow);
        // Index 0 is the first cursed tool spawned. No ticks run, so it is still alive when the
        // later index 1 lookup happens.
        EntityCursedTool sword = Host.all(w, EntityCursedTool.class).get(0);
        assertSame(Items.field_151040_l, sword.getItem().func_77973_b());
        assertSame(cow, sword.func_70638_az());
        assertTrue(p.func_184614_ca().func_190926_b());
        assertSame(Items.field_185159_cQ, p.func_184582_a(OFFHAND).func_77973_b());

        p.func_184201_a(OFFHAND, cursed(Items.field_151036_c));
        EntityZombie zombie = Host.spawn(w, new EntityZombie(w), -0.5, 64, 0.5);
        // The zombie's hit must land for the off-hand curse to take effect.
        assertTrue(zombie.func_70652_k(p));
        EntityCursedTool axe = Host.all(w, EntityCursedTool.class).get(1);
        assertSame(Items.field_151036_c, axe.getItem().func_77973_b());
        assertSame(zombie, axe.func_70638_az());
        // The off-hand is empty once the axe has left.
        assertTrue(p.func_184582_a(OFFHAND).func_190926_b());
    }
}
