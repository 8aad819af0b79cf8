// Stand-in of Minecraft for the bookworm build (not the real code): a player's 36 slots.
package net.minecraft.entity.player;

import java.util.Arrays;
import net.minecraft.item.ItemStack;

/**
 * Unlike Minecraft, only the 36 main slots exist, with no armor or off-hand slots, so the size is
 * 36.
 */
public class InventoryPlayer {
    private final ItemStack[] slots = new ItemStack[36];
    private final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public int func_70302_i_() { return slots.length; }

    public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < slots.length ? slots[slot] : ItemStack.field_190927_a; }

    public ItemStack func_70298_a(int slot, int count) {
        ItemStack stack = func_70301_a(slot);
        if (stack.func_190926_b() || count <= 0) return ItemStack.field_190927_a;
        int n = Math.min(count, stack.func_190916_E());
        ItemStack removed = stack.func_77946_l();
        removed.func_190920_e(n);
        stack.func_190920_e(stack.func_190916_E() - n);
        if (stack.func_190926_b()) slots[slot] = ItemStack.field_190927_a;
        return removed;
    }

    public void func_70299_a(int slot, ItemStack stack) { slots[slot] = stack; }
}
