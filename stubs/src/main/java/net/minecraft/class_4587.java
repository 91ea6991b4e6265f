// Stand-in for Minecraft's MatrixStack (intermediary class_4587): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Entries hold only a position matrix, unlike Minecraft's, which also keep a normal matrix for
 * lighting.
 */
public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f())); }

    public void method_22903() { stack.push(new class_4665(new Matrix4f(method_23760().positionMatrix()))); }
    public void method_22909() { stack.pop(); }
    public void method_22904(double x, double y, double z) { method_23760().positionMatrix().translate((float) x, (float) y, (float) z); }
    public void method_22907(Quaternionf rotation) { method_23760().positionMatrix().rotate(rotation); }
    public void method_22905(float x, float y, float z) { method_23760().positionMatrix().scale(x, y, z); }
    public class_4665 method_23760() { return stack.peek(); }

    public record class_4665(Matrix4f positionMatrix) {}
}
