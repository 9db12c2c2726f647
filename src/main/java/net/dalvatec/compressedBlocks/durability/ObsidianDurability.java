package net.dalvatec.compressedBlocks.durability;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.dalvatec.compressedBlocks.CompressedBlocks;
import net.dalvatec.compressedBlocks.register.CompressedBlocksRegistry;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.phys.Vec3;

/**
 * Tracks remaining "durability" for obsidian and the compressed blocks of this
 * mod and breaks them when it runs out.
 * <p>
 * Explosions wear these blocks down one hit at a time instead of leaving them
 * untouched; once a position's durability reaches zero the block is destroyed
 * with drops. Vanilla obsidian takes a few hits, compressed obsidian is
 * tougher, and the other compressed blocks fall into a soft and a hard tier –
 * see the {@code *_MAX} constants below.
 * <p>
 * Stored as a {@link SavedData} per level, so it persists across server
 * restarts.
 */
public class ObsidianDurability extends SavedData {
    /** Explosion hits a vanilla obsidian block can take before it shatters. */
    public static final int OBSIDIAN_MAX = 5;

    /** Explosion hits a compressed obsidian block can take before it shatters. */
    public static final int COMPRESSED_OBSIDIAN_MAX = 20;

    /**
     * Explosion hits the softer compressed blocks (dirt, sand, red sand) can
     * take before they shatter.
     */
    public static final int COMPRESSED_SOFT_MAX = 2;

    /**
     * Explosion hits the harder compressed blocks (cobblestone, smooth stone,
     * netherrack, end stone) can take before they shatter.
     */
    public static final int COMPRESSED_HARD_MAX = 4;

    /** How much durability a single explosion removes from a tracked block. */
    public static final int EXPLOSION_DAMAGE = 1;

    /** Cap on how far the blast scan reaches, in blocks. */
    private static final int MAX_SCAN_RADIUS = 16;

    /**
     * Saved as a list of pos/durability pairs; a save with no "entries" field loads as an empty
     * map.
     */
    public static final Codec<ObsidianDurability> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Entry.CODEC.listOf().optionalFieldOf("entries", List.of()).forGetter(ObsidianDurability::toEntries)
    ).apply(instance, ObsidianDurability::fromEntries));

    /**
     * A level without this data gets a fresh empty instance from the no-arg constructor.
     */
    public static final SavedDataType<ObsidianDurability> TYPE = new SavedDataType<>(
            Identifier.fromNamespaceAndPath(CompressedBlocks.MOD_ID, "obsidian_durability"),
            ObsidianDurability::new,
            CODEC,
            DataFixTypes.LEVEL
    );

    /** Remaining durability per position; only ever holds damaged blocks. */
    private final Map<BlockPos, Integer> durabilities = new HashMap<>();

    public ObsidianDurability() {
    }

    /**
     * Each level keeps its own map, so the same coordinates in two dimensions are tracked
     * separately.
     */
    public static ObsidianDurability get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    /**
     * Returns the durability a fresh {@code state} block starts with, or
     * {@code -1} if the block isn't tracked by this system. Vanilla obsidian
     * and compressed obsidian have their own values; the other compressed
     * blocks share a soft or a hard value.
     */
    public static int maxDurabilityFor(BlockState state) {
        if (state.is(Blocks.OBSIDIAN)) {
            return OBSIDIAN_MAX;
        }
        Block block = state.getBlock();
        if (block == CompressedBlocksRegistry.COMPRESSED_OBSIDIAN) {
            return COMPRESSED_OBSIDIAN_MAX;
        }
        if (block == CompressedBlocksRegistry.COMPRESSED_DIRT
                || block == CompressedBlocksRegistry.COMPRESSED_SAND
                || block == CompressedBlocksRegistry.COMPRESSED_RED_SAND) {
            return COMPRESSED_SOFT_MAX;
        }
        if (block == CompressedBlocksRegistry.COMPRESSED_COBBLESTONE
                || block == CompressedBlocksRegistry.COMPRESSED_SMOOTH_STONE
                || block == CompressedBlocksRegistry.COMPRESSED_NETHERRACK
                || block == CompressedBlocksRegistry.COMPRESSED_END_STONE) {
            return COMPRESSED_HARD_MAX;
        }
        return -1;
    }

    /** Current durability of {@code pos}, defaulting to a full pool of {@code max}. */
    public int getDurability(BlockPos pos, int max) {
        return this.durabilities.getOrDefault(pos.immutable(), max);
    }

    /**
     * Wears {@code pos} down by {@code amount} hits, starting from a full pool
     * of {@code max} if it isn't tracked yet.
     *
     * @return the remaining durability; {@code <= 0} means the block should
     *         now break.
     */
    public int damage(BlockPos pos, int amount, int max) {
        // Copying the key matters: applyExplosion passes a MutableBlockPos it keeps moving, and
        // storing that would corrupt the map.
        BlockPos key = pos.immutable();
        // Example: untracked obsidian gives 5 - 1 = 4 and stores 4; the fifth hit reaches 0 and
        // removes the entry.
        int remaining = this.durabilities.getOrDefault(key, max) - amount;
        // Removing at zero keeps only standing, damaged blocks in the map; breaking is left to the
        // caller.
        if (remaining <= 0) {
            this.durabilities.remove(key);
        } else {
            this.durabilities.put(key, remaining);
        }
        this.setDirty();
        return remaining;
    }

    /** Drops tracking for a block that no longer exists at {@code pos}. */
    public void clear(BlockPos pos) {
        // Only marks dirty when an entry was actually removed, so clearing untracked positions
        // never triggers a save.
        if (this.durabilities.remove(pos.immutable()) != null) {
            this.setDirty();
        }
    }

    /**
     * Applies {@link #EXPLOSION_DAMAGE} to every tracked block inside a blast
     * of {@code radius} around {@code center}, breaking any whose durability
     * reaches zero.
     * <p>
     * Each affected position takes exactly one hit from this call.
     */
    public static void applyExplosion(ServerLevel level, Vec3 center, float radius) {
        // Example: radius 3.2 scans 4 blocks each way; radius 30 is capped at 16, and a radius of
        // 0 or less does nothing.
        int scan = Math.min(MAX_SCAN_RADIUS, Mth.ceil(radius));
        if (scan <= 0) {
            return;
        }
        ObsidianDurability durability = get(level);
        BlockPos origin = BlockPos.containing(center);
        // Distances are measured from the origin block's corner, not the exact center, so the
        // sphere is slightly off-centre.
        final double radiusSq = radius * radius;

        // Collect first, break after.
        List<BlockPos> toBreak = new ArrayList<>();
        // One mutable position is reused for every cell; only blocks that must break get an
        // immutable copy.
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        for (int dx = -scan; dx <= scan; dx++) {
            for (int dy = -scan; dy <= scan; dy++) {
                for (int dz = -scan; dz <= scan; dz++) {
                    // Skips cube corners outside the sphere; a full scan still reads up to 33³
                    // block states.
                    if (dx * dx + dy * dy + dz * dz > radiusSq) {
                        continue;
                    }
                    pos.set(origin.getX() + dx, origin.getY() + dy, origin.getZ() + dz);
                    int max = maxDurabilityFor(level.getBlockState(pos));
                    if (max <= 0) {
                        // Not a tracked durability block.
                        continue;
                    }
                    // The entry is already removed on reaching zero, so breaking needs no clear()
                    // afterwards.
                    if (durability.damage(pos, EXPLOSION_DAMAGE, max) <= 0) {
                        toBreak.add(pos.immutable());
                    }
                }
            }
        }
        for (BlockPos broken : toBreak) {
            // true drops the block's items, still subject to its tool requirement.
            level.destroyBlock(broken, true);
        }
    }

    private List<Entry> toEntries() {
        List<Entry> entries = new ArrayList<>(this.durabilities.size());
        this.durabilities.forEach((pos, value) -> entries.add(new Entry(pos, value)));
        return entries;
    }

    private static ObsidianDurability fromEntries(List<Entry> entries) {
        ObsidianDurability data = new ObsidianDurability();
        for (Entry entry : entries) {
            // If a save holds the same position twice, the later entry wins.
            data.durabilities.put(entry.pos().immutable(), entry.durability());
        }
        return data;
    }

    private record Entry(BlockPos pos, int durability) {
        static final Codec<Entry> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                BlockPos.CODEC.fieldOf("pos").forGetter(Entry::pos),
                Codec.INT.fieldOf("durability").forGetter(Entry::durability)
        ).apply(instance, Entry::new));
    }
}
