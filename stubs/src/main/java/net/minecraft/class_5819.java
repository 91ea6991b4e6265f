// Stand-in for Minecraft's Random (intermediary class_5819): a plain replacement so the mod runs here.
package net.minecraft;

public class class_5819 extends java.util.Random {
    public class_5819(long seed) { super(seed); }

    public float method_43057() { return nextFloat(); }

    public int method_43048(int bound) { return nextInt(bound); }
}
