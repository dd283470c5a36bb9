// Minecraft stand-in for DeadyPooly.
package net.minecraft.client.renderer.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
    public void updateForTopItem(ItemStackRenderState output, ItemStack stack, ItemDisplayContext displayContext, Level level, LivingEntity owner, int seed) {
        // Only keeps the stack; the other arguments are ignored.
        output.stack = stack;
    }
}
