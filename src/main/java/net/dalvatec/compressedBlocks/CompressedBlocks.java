/*
 * Runs the mod's common setup. It first fills the block and item fields of
 * CompressedBlocksRegistry, then hooks the durability event handlers, and finally registers one
 * creative tab. The tab lists the eight compressed blocks and uses compressed obsidian as its
 * icon. Its icon and contents read the registry's static fields through lambdas, so those fields
 * must be filled before the tab is first shown.
 */
package net.dalvatec.compressedBlocks;

import net.dalvatec.compressedBlocks.durability.ObsidianDurabilityEvents;
import net.dalvatec.compressedBlocks.register.CompressedBlocksRegistry;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompressedBlocks implements ModInitializer {
    /**
     * Namespace for every identifier this mod registers, and the logger's name.
     */
    public static final String MOD_ID = "compressed-blocks";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Must come first, because the block fields stay null until this call and the tab lambdas
        // below read them.
        CompressedBlocksRegistry.register();

        ObsidianDurabilityEvents.register();

        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath(MOD_ID, "compressed_blocks_tab"), CreativeModeTab.builder(CreativeModeTab.Row.BOTTOM, 0)
            .title(Component.translatable("itemGroup.compressed-blocks.compressed_blocks_tab"))
            .icon(() -> new ItemStack(CompressedBlocksRegistry.COMPRESSED_OBSIDIAN))
            .displayItems((itemDisplayParameters, output) -> {
                // Entries appear in the tab in the order they are accepted here.
                output.accept(CompressedBlocksRegistry.COMPRESSED_COBBLESTONE);
                output.accept(CompressedBlocksRegistry.COMPRESSED_SMOOTH_STONE);
                output.accept(CompressedBlocksRegistry.COMPRESSED_DIRT);
                output.accept(CompressedBlocksRegistry.COMPRESSED_SAND);
                output.accept(CompressedBlocksRegistry.COMPRESSED_RED_SAND);
                output.accept(CompressedBlocksRegistry.COMPRESSED_NETHERRACK);
                output.accept(CompressedBlocksRegistry.COMPRESSED_END_STONE);
                output.accept(CompressedBlocksRegistry.COMPRESSED_OBSIDIAN);

            }).build()
        );
    }
}
