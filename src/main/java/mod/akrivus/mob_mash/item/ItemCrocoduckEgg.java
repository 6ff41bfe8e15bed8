/*
 * An item that stacks to 16. On use it plays a throw sound, and on the server it spawns a
 * crocoduck egg entity aimed along the player's view.
 */
package mod.akrivus.mob_mash.item;

import mod.akrivus.mob_mash.entity.EntityCrocoduckEgg;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Thrown like an egg. Players outside creative mode use one up per throw.
 */
public class ItemCrocoduckEgg extends Item {
	public ItemCrocoduckEgg() {
		this.func_77655_b("crocoduck_egg");
		this.func_77625_d(16);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		if (!playerIn.field_71075_bZ.field_75098_d) {
			// The stack shrinks before the spawn, so the returned stack may be empty after the
			// last egg.
			itemstack.func_190918_g(1);
		}
		// Pitch is 0.4 divided by a value from 0.8 to 1.2, so it falls between about 0.33 and 0.5.
		// A roll of 0.5 gives 0.4 / 1.0 = 0.4.
		worldIn.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187511_aA, SoundCategory.PLAYERS, 0.5F, 0.4F / (worldIn.field_73012_v.nextFloat() * 0.4F + 0.8F));
		// Only the server spawns the egg, while the client just plays the sound.
		if (!worldIn.field_72995_K) {
			EntityCrocoduckEgg egg = new EntityCrocoduckEgg(worldIn, playerIn);
			// Launched at velocity 1.5 with spread 1.0 and no extra pitch offset.
			egg.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_72838_d(egg);
		}
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
	}
}
