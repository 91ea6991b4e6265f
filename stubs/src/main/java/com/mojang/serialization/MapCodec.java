// Stand-in for DataFixerUpper's MapCodec: a plain replacement so the mod runs here.
package com.mojang.serialization;

public interface MapCodec<A> {}
