// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

/**
 * The 36 main slots; the selected hotbar slot is the main hand.
 */
public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    public int selected;
    public Inventory() { java.util.Arrays.fill(items, ItemStack.EMPTY); }
    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    public boolean add(ItemStack stack) {
        for (int slot = 0; slot < items.length; slot++) {
            ItemStack held = items[slot];
            // Grows the first matching, unfilled stack by the whole count, while Minecraft caps it
            // at the limit and places the rest elsewhere.
            if (held.is(stack.getItem()) && held.getCount() < held.getMaxStackSize()) { held.grow(stack.getCount()); return true; }
        }
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot].isEmpty()) { items[slot] = stack; return true; }
        }
        return false;
    }
}
