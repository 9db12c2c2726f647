// Minecraft stand-in.
package net.minecraft.world.level;

public interface Explosion {
    enum BlockInteraction { KEEP, DESTROY, TRIGGER_BLOCK }
}
