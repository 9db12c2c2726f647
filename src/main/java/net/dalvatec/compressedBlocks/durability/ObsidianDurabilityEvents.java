/*
 * Hooks two Fabric events onto the durability data. Using a tracked block with an empty main hand
 * shows its remaining and maximum durability. A player breaking a tracked block drops its stored
 * entry. Both handlers act only on the server level, where the saved data lives.
 */
package net.dalvatec.compressedBlocks.durability;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Wires up the interaction side of {@link ObsidianDurability}:
 * showing remaining durability when a tracked block is used with an empty
 * hand and clearing tracking once a player breaks it.
 */
public class ObsidianDurabilityEvents {
    public static void register() {
        UseBlockCallback.EVENT.register((player, level, hand, hitResult) -> {
            // The use callback can fire once per hand, so only the main hand is handled and a
            // click gives one report.
            if (hand != InteractionHand.MAIN_HAND) {
                return InteractionResult.PASS;
            }
            // On the client side nothing is looked up and the event just passes.
            if (level instanceof ServerLevel serverLevel && player instanceof ServerPlayer serverPlayer) {
                // Only report with an empty main hand.
                if (!player.getMainHandItem().isEmpty()) {
                    return InteractionResult.PASS;
                }
                BlockState state = serverLevel.getBlockState(hitResult.getBlockPos());
                int max = ObsidianDurability.maxDurabilityFor(state);
                // A result of -1 from maxDurabilityFor means the block is not tracked, so nothing
                // is shown.
                if (max <= 0) {
                    return InteractionResult.PASS;
                }
                // An untouched block has no entry and reports its full pool. For example,
                // compressed obsidian hit by three explosions shows 17 of 20.
                int remaining = ObsidianDurability.get(serverLevel).getDurability(hitResult.getBlockPos(), max);
                // The true flag sends the text to the action bar instead of chat.
                serverPlayer.sendSystemMessage(
                        Component.translatable("message.compressed-blocks.obsidian_durability", remaining, max).withStyle(ChatFormatting.AQUA),
                        true);
            }
            // Every path returns PASS, so normal block use still goes ahead after the report.
            return InteractionResult.PASS;
        });

        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, blockEntity) -> {
            // Without this, a new block placed at the same position would inherit the old block's
            // worn-down durability.
            if (level instanceof ServerLevel serverLevel && ObsidianDurability.maxDurabilityFor(state) > 0) {
                ObsidianDurability.get(serverLevel).clear(pos);
            }
        });
    }
}
