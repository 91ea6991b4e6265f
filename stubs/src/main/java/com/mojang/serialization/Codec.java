// Stand-in for DataFixerUpper's Codec: a plain replacement so the mod runs here.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
}
