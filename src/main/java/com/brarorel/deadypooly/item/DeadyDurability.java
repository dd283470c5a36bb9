/*
 * A shared default that shades a durability bar from bright red when intact to dark red when worn.
 */
package com.brarorel.deadypooly.item;

import net.minecraft.world.item.ItemStack;

public interface DeadyDurability
{
    default int redDurabilityColor(ItemStack stack)
    {
        // For example, a half-worn item has ratio 0.5, giving red 168 and green and blue 14.
        float ratio = 1.0F - ((float) stack.getDamageValue() / stack.getMaxDamage());
        int red = Math.max(80, Math.round(80.0F + (175.0F * ratio)));
        int green = Math.max(0, Math.round(28.0F * ratio));
        int blue = Math.max(0, Math.round(28.0F * ratio));
        return (red << 16) | (green << 8) | blue;
    }
}
