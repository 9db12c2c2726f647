// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    private ItemStack mainHandItem = ItemStack.EMPTY;

    public ItemStack getMainHandItem() { return this.mainHandItem; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { this.mainHandItem = stack; }
}
