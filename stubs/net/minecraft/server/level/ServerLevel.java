// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
    private static final BlockState AIR = Blocks.AIR.defaultBlockState();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public BlockState getBlockState(BlockPos pos) { return this.blocks.getOrDefault(pos, AIR); }

    public void setBlockAndUpdate(BlockPos pos, BlockState state) { this.blocks.put(pos.immutable(), state); }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = this.blocks.remove(pos);
        if (state != null) {
            System.out.println("Destroyed " + BuiltInRegistries.BLOCK.getKey(state.getBlock()) + " at " + pos + (dropBlock ? " with drops" : " without drops"));
        }
        return state != null;
    }

    public DimensionDataStorage getDataStorage() { return this.dataStorage; }
}
