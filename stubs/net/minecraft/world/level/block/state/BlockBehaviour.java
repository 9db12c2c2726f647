// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.MapColor;

public class BlockBehaviour {
    public static class Properties {
        public static Properties of() { return new Properties(); }

        public Properties mapColor(MapColor mapColor) { return this; }

        public Properties sound(SoundType soundType) { return this; }

        public Properties strength(float destroyTime, float explosionResistance) { return this; }

        public Properties requiresCorrectToolForDrops() { return this; }

        public Properties setId(ResourceKey<Block> id) { return this; }
    }
}
