// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties());
    private Items() { }
}
