// Minecraft stand-in.
package net.minecraft.server;

import java.io.*;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Main {
    public static void main(String[] args) throws IOException {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            String[] words = line.trim().split(" +");
            try {
                switch (words[0]) {
                    case "setblock" -> level.setBlockAndUpdate(pos(words), lookup(BuiltInRegistries.BLOCK, words[4]).defaultBlockState());
                    case "explode" -> new ServerExplosion(level, new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])), Float.parseFloat(words[4]),
                            words.length > 5 ? Explosion.BlockInteraction.valueOf(words[5]) : Explosion.BlockInteraction.DESTROY).explode();
                    case "use" -> {
                        player.setItemInHand(InteractionHand.MAIN_HAND, words.length > 4 ? new ItemStack(lookup(BuiltInRegistries.ITEM, words[4])) : ItemStack.EMPTY);
                        UseBlockCallback.EVENT.invoker().interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(pos(words)));
                    }
                    case "break" -> {
                        BlockPos pos = pos(words);
                        BlockState state = level.getBlockState(pos);
                        level.destroyBlock(pos, true);
                        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, player, pos, state, null);
                    }
                    case "creative" -> {
                        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
                            System.out.println(tab.getDisplayName().getString() + " [" + BuiltInRegistries.ITEM.getKey(tab.getIconItem().getItem()) + "]: "
                                    + tab.getDisplayItems().stream().map(stack -> String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()))).collect(Collectors.joining(" ")));
                        }
                    }
                    default -> throw new IllegalArgumentException("Unknown command: " + words[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static <T> T lookup(Registry<T> registry, String id) {
        T value = registry.getValue(Identifier.parse(id));
        if (value == null) {
            throw new IllegalArgumentException("Unknown id: " + id);
        }
        return value;
    }
}
