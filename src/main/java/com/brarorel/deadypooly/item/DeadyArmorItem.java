/*
 * An armour piece whose only custom behaviour is the shared red durability bar.
 */
package com.brarorel.deadypooly.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class DeadyArmorItem extends Item implements DeadyDurability
{
    public DeadyArmorItem(Item.Properties properties)
    {
        super(properties);
    }

    @Override
    public int getBarColor(ItemStack stack)
    {
        return redDurabilityColor(stack);
    }
}
