// Minecraft stand-in.
package net.minecraft.world.level.material;

public enum MapColor {
    STONE, DIRT, SAND, COLOR_ORANGE, NETHER, COLOR_BLACK
}
