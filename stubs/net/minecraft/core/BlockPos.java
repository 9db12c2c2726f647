// Minecraft stand-in.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.Objects;
import net.minecraft.world.phys.Vec3;

public class BlockPos {
    public static final Codec<BlockPos> CODEC = new Codec<>();
    protected int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public static BlockPos containing(Vec3 pos) { return new BlockPos((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z())); }

    public int getX() { return this.x; }

    public int getY() { return this.y; }

    public int getZ() { return this.z; }

    public BlockPos immutable() { return this; }

    public boolean equals(Object other) { return other instanceof BlockPos pos && pos.x == this.x && pos.y == this.y && pos.z == this.z; }

    public int hashCode() { return Objects.hash(this.x, this.y, this.z); }

    public String toString() { return this.x + " " + this.y + " " + this.z; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() { super(0, 0, 0); }

        public MutableBlockPos set(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }

        public BlockPos immutable() { return new BlockPos(this.x, this.y, this.z); }
    }
}
