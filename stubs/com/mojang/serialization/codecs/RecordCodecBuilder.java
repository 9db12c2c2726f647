// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.*;

public class RecordCodecBuilder<O, F> {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }

    public static class Instance<O> {
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> t1) { return new P1<>(); }

        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2) { return new P2<>(); }
    }

    public static class P1<O, T1> {
        public Codec<O> apply(Instance<O> instance, Function<T1, O> function) { return new Codec<>(); }
    }

    public static class P2<O, T1, T2> {
        public Codec<O> apply(Instance<O> instance, BiFunction<T1, T2, O> function) { return new Codec<>(); }
    }
}
