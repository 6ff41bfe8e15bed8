// Stand-in for Minecraft's net.minecraft.inventory.InventoryBasic.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Stores exactly the handed stacks; no listener or change notice exists here, unlike Minecraft's
 * class, which notifies listeners when a slot changes.
 */
public class InventoryBasic {
    private final ItemStack[] slots;

    public InventoryBasic(String title, boolean customName, int slotCount) {
        this.slots = new ItemStack[slotCount];
        for (int i = 0; i < slotCount; ++i) this.slots[i] = ItemStack.field_190927_a;
    }

    public int func_70302_i_() { return this.slots.length; }
    public ItemStack func_70301_a(int index) { return index >= 0 && index < this.slots.length ? this.slots[index] : ItemStack.field_190927_a; }
    public void func_70299_a(int index, ItemStack stack) { this.slots[index] = stack; }

    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = this.slots[index];
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        ItemStack removed = stack.func_77946_l();
        removed.func_190920_e(Math.min(count, stack.func_190916_E()));
        stack.func_190918_g(removed.func_190916_E());
        return removed;
    }

    /** Stores a copy, first onto matching stacks, then into empty slots; returns what did not fit. */
    public ItemStack func_174894_a(ItemStack stack) {
        ItemStack left = stack.func_77946_l();
        for (int i = 0; i < this.slots.length && !left.func_190926_b(); ++i) {
            ItemStack slot = this.slots[i];
            if (slot.func_190926_b()) {
                this.slots[i] = left;
                return ItemStack.field_190927_a;
            }
            if (slot.func_77973_b() == left.func_77973_b() && slot.func_77960_j() == left.func_77960_j() && !slot.func_77942_o() && !left.func_77942_o()) {
                int moved = Math.min(left.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                left.func_190918_g(moved);
            }
        }
        return left.func_190926_b() ? ItemStack.field_190927_a : left;
    }
}
