/*
 * Client entry point that registers nothing, so all setup is common.
 */
package net.dalvatec.compressedBlocks.client;

import net.fabricmc.api.ClientModInitializer;

public class CompressedBlocksClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
