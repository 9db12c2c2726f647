// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Registries {
    public static final ResourceKey<Registry<Block>> BLOCK = new ResourceKey<>(Identifier.parse("block"));
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(Identifier.parse("item"));
}
