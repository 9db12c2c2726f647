/*
 * Creates the eight compressed blocks and registers each block, together with a matching block
 * item, under the mod's namespace. The public fields are filled by one call to register(), and
 * other code reads them afterwards. That includes the durability checks, which compare against
 * them by identity, and the creative tab.
 */
package net.dalvatec.compressedBlocks.register;

import net.dalvatec.compressedBlocks.CompressedBlocks;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class CompressedBlocksRegistry {
    /**
     * Every field below is null until register() runs, and each holds the instance that was
     * registered.
     */
    public static Block COMPRESSED_COBBLESTONE;
    public static Block COMPRESSED_SMOOTH_STONE;
    public static Block COMPRESSED_DIRT;
    public static Block COMPRESSED_SAND;
    public static Block COMPRESSED_RED_SAND;
    public static Block COMPRESSED_NETHERRACK;
    public static Block COMPRESSED_END_STONE;
    public static Block COMPRESSED_OBSIDIAN;

    /**
     * Call this only once, since a second call would try to register the same identifiers again.
     * Each block's strength sets its mining time first and its explosion resistance second.
     */
    public static void register() {
        /* Compressed cobblestone. Stone's sound profile and a heavier strength value. */
        COMPRESSED_COBBLESTONE = register(
                "compressed_cobblestone",
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.STONE)
                        .sound(SoundType.STONE)
                        .strength(6.0f, 1200.0f)
                        .requiresCorrectToolForDrops()
        );

        /* Compressed smooth stone. Same properties as compressed cobblestone. */
        COMPRESSED_SMOOTH_STONE = register(
                "compressed_smooth_stone",
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.STONE)
                        .sound(SoundType.STONE)
                        .strength(6.0f, 1200.0f)
                        .requiresCorrectToolForDrops()
        );

        /* Compressed dirt. Easy to mine and drops without a specific tool. */
        COMPRESSED_DIRT = register(
                "compressed_dirt",
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.DIRT)
                        .sound(SoundType.GRAVEL)
                        .strength(1.5f, 1200.0f)
        );

        /* Compressed sand. Same strength as compressed dirt. */
        COMPRESSED_SAND = register(
                "compressed_sand",
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.SAND)
                        .sound(SoundType.SAND)
                        .strength(1.5f, 1200.0f)
        );

        /* Compressed red sand. Same feel as sand, with an orange map colour. */
        COMPRESSED_RED_SAND = register(
                "compressed_red_sand",
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.COLOR_ORANGE)
                        .sound(SoundType.SAND)
                        .strength(1.5f, 1200.0f)
        );

        /* Compressed netherrack. Softer than the compressed stones, with a nether-style map colour. */
        COMPRESSED_NETHERRACK = register(
                "compressed_netherrack",
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.NETHER)
                        .sound(SoundType.NETHERRACK)
                        .strength(1.2f, 1200.0f)
                        .requiresCorrectToolForDrops()
        );

        /* Compressed end stone. Tougher than the other compressed stones. */
        COMPRESSED_END_STONE = register(
                "compressed_end_stone",
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.SAND)
                        .sound(SoundType.STONE)
                        .strength(9.0f, 1800.0f)
                        .requiresCorrectToolForDrops()
        );

        /* Compressed obsidian. Extremely hard, wears down under repeated explosions. */
        COMPRESSED_OBSIDIAN = register(
                "compressed_obsidian",
                BlockBehaviour.Properties.of()
                        .mapColor(MapColor.COLOR_BLACK)
                        .sound(SoundType.STONE)
                        .strength(75.0f, 3600.0f)
                        .requiresCorrectToolForDrops()
        );
    }

    /**
     * Registers a block and a block item under the same identifier, then returns the block so the
     * caller can store it.
     */
    private static Block register(String path, BlockBehaviour.Properties properties) {
        // The path becomes part of the identifier, for example "compressed_dirt" becomes
        // compressed-blocks:compressed_dirt.
        Identifier id = Identifier.fromNamespaceAndPath(CompressedBlocks.MOD_ID, path);
        // The block's resource key is attached to the properties before the Block is built,
        // because the constructor reads it from them.
        Block block = Registry.register(BuiltInRegistries.BLOCK, id, new Block(properties.setId(ResourceKey.create(Registries.BLOCK, id))));
        // Sharing the block's identifier means the item name follows the block's translation key,
        // through useBlockDescriptionPrefix.
        BlockItem item = new BlockItem(block, new Item.Properties()
                .setId(ResourceKey.create(Registries.ITEM, id))
                .useBlockDescriptionPrefix()
        );
        // The item is registered separately, because registering the block creates no item.
        Registry.register(BuiltInRegistries.ITEM, id, item);
        // This adds the block-to-item link that Item.byBlock looks up. Without it the block would
        // not turn into this item, for example in the creative tab's output.accept(block) or the
        // tab icon's ItemStack.
        item.registerBlocks(Item.BY_BLOCK, item);

        return block;
    }
}
