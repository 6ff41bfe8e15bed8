// Stand-in for Minecraft's net.minecraft.item.ItemMonsterPlacer: the entity id sits in the stack's
// EntityTag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

public class ItemMonsterPlacer extends Item {
    public static void func_185078_a(ItemStack stack, ResourceLocation entityId) {
        NBTTagCompound tag = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
        NBTTagCompound entityTag = new NBTTagCompound();
        entityTag.func_74778_a("id", entityId.toString());
        tag.func_74782_a("EntityTag", entityTag);
        stack.func_77982_d(tag);
    }

    public static ResourceLocation func_190908_h(ItemStack stack) {
        String id = stack.func_77942_o() ? stack.func_77978_p().func_74775_l("EntityTag").func_74779_i("id") : "";
        return id.isEmpty() ? null : new ResourceLocation(id);
    }
}
