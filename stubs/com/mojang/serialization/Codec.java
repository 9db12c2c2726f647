// DataFixerUpper stand-in.
package com.mojang.serialization;

import java.util.List;

public class Codec<A> {
    public static final Codec<Integer> INT = new Codec<>();

    public Codec<List<A>> listOf() { return new Codec<>(); }

    public MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }

    public MapCodec<A> optionalFieldOf(String name, A defaultValue) { return new MapCodec<>(); }
}
