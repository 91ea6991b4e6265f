// Stand-in for Minecraft's VertexConsumer (intermediary class_4588): a plain replacement so the mod runs here.
package net.minecraft;

import org.joml.Vector3f;

/** Takes positions already moved by the entry's matrix; colour, texture and lighting are not kept here. */
public interface class_4588 {
    void vertex(float x, float y, float z);

    default class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
        Vector3f position = entry.positionMatrix().transformPosition(new Vector3f(x, y, z));
        vertex(position.x, position.y, position.z);
        return this;
    }

    default class_4588 method_1336(int red, int green, int blue, int alpha) { return this; }
    default class_4588 method_22913(float u, float v) { return this; }
    default class_4588 method_22922(int overlay) { return this; }
    default class_4588 method_60803(int light) { return this; }
    default class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { return this; }
}
