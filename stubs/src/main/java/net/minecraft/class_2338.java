// Stand-in for Minecraft's BlockPos (intermediary class_2338): a plain replacement so the mod runs here.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10081(class_2338 other) { return method_10069(other.x, other.y, other.z); }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
}
