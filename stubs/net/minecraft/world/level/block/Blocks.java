// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block OBSIDIAN = register("obsidian");

    private static Block register(String path) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.parse(path), new Block(BlockBehaviour.Properties.of()));
    }
}
