// Minecraft stand-in.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public record ServerExplosion(ServerLevel level, Vec3 center, float radius, Explosion.BlockInteraction blockInteraction) {
    public int explode() { return 0; }

    public Explosion.BlockInteraction getBlockInteraction() { return this.blockInteraction; }
}
