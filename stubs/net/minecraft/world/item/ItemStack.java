// Minecraft stand-in for DeadyPooly.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private int damage;
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public boolean is(Item other) { return getItem() == other; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public void grow(int amount) { count += amount; }
    public int getMaxStackSize() { return getMaxDamage() > 0 ? 1 : 64; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
    public int getMaxDamage() { return getItem().getMaxDamage(); }

    /**
     * Ignores Unbreaking and creative mode and empties the stack on break, while Minecraft shrinks
     * it by one.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (getMaxDamage() > 0) {
            damage += amount;
            if (damage >= getMaxDamage()) { count = 0; }
        }
    }
}
