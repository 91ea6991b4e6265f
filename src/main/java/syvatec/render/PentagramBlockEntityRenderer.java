/*
 * Draws the pentagram texture as one flat square quad over a PentagramBlockEntity's block. The
 * quad is centered on the block, turned by the entity's stored rotation degrees and stretched to
 * its stored size. The matrix stack is pushed before the transforms and popped after, so they do
 * not carry into later rendering.
 */
package syvatec.render;

import syvatec.GoatSigilSummoning;
import syvatec.block.PentagramBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class PentagramBlockEntityRenderer implements class_827<PentagramBlockEntity> {
    private static final class_2960 TEXTURE = class_2960.method_60655(GoatSigilSummoning.MOD_ID, "textures/block/pentagram_floor.png");

    public PentagramBlockEntityRenderer(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(PentagramBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, class_243 cameraPos) {
        // Returns before the push, so a skipped entity leaves the matrix stack untouched.
        if (entity == null || entity.method_10997() == null) return;
        
        matrices.method_22903();
        // Moves the origin to the block's horizontal center and 0.01 up, so the quad sits just
        // above the bottom of the block space.
        matrices.method_22904(0.5, 0.01, 0.5);
        matrices.method_22907(class_7833.field_40716.rotationDegrees(entity.getRotationDegrees()));
        
        // Clamps the size to 3 through 5: a stored 0 draws at 3, 7 draws at 5, and 4 stays 4.
        float s = Math.max(3, Math.min(5, entity.getSize()));
        // Scaling only the two horizontal axes makes the unit quad span s blocks while it stays
        // flat.
        matrices.method_22905(s, 1.0f, s);

        class_4588 vc = vertexConsumers.getBuffer(class_1921.method_23580(TEXTURE));
        // The four corners at ±0.5, with texture coordinates from 0 to 1, map the whole texture
        // once across the scaled square; each vertex gets full white color, the given light and
        // overlay, and a normal of 0, 1, 0.
        class_4587.class_4665 entry = matrices.method_23760();
        
        // Render a quad on the floor
        vc.method_56824(entry, -0.5f, 0.0f, -0.5f).method_1336(255, 255, 255, 255).method_22913(0.0f, 0.0f).method_22922(overlay).method_60803(light).method_60831(entry, 0.0f, 1.0f, 0.0f);
        vc.method_56824(entry, 0.5f, 0.0f, -0.5f).method_1336(255, 255, 255, 255).method_22913(1.0f, 0.0f).method_22922(overlay).method_60803(light).method_60831(entry, 0.0f, 1.0f, 0.0f);
        vc.method_56824(entry, 0.5f, 0.0f, 0.5f).method_1336(255, 255, 255, 255).method_22913(1.0f, 1.0f).method_22922(overlay).method_60803(light).method_60831(entry, 0.0f, 1.0f, 0.0f);
        vc.method_56824(entry, -0.5f, 0.0f, 0.5f).method_1336(255, 255, 255, 255).method_22913(0.0f, 1.0f).method_22922(overlay).method_60803(light).method_60831(entry, 0.0f, 1.0f, 0.0f);

        matrices.method_22909();
    }
}
