// Stand-in for Minecraft's ChunkPos (intermediary class_1923): a plain replacement so the mod runs here.
package net.minecraft;

/** The 16x16 column of blocks that a position falls in. */
public record class_1923(int x, int z) {
    public class_1923(class_2338 pos) { this(pos.method_10263() >> 4, pos.method_10260() >> 4); }

    public long method_8324() { return (x & 0xFFFFFFFFL) | (z & 0xFFFFFFFFL) << 32; }
}
