// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;

    public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }

    public Item getItem() { return this.item; }

    public boolean isEmpty() { return this.item == null; }
}
