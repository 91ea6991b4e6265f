/*
 * Handles using the item on a block: it checks the clicked face and the space above, picks a 3x3
 * or 5x5 size, places the pentagram block one position up and writes the size and a rotation from
 * player.method_36454() into its PentagramBlockEntity. canPlacePentagram supplies the area test. A
 * per-stack counter in PENTAGRAM_USES_COMPONENT, which method_7854 starts at 0, removes one item
 * after MAX_USES placements.
 */
package syvatec.item;

import syvatec.GoatSigilSummoning;
import syvatec.block.PentagramBlockEntity;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class GoatSigilSummoningItem extends class_1792 {
    private static final int MAX_USES = 3;
    private static final String USES_KEY = "PentagramUses";

    public GoatSigilSummoningItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();

        if (player == null) return class_1269.field_5814;
        // Any click on a face other than field_11036 fails here with no message; the later message
        // tells the player to click the top face.
        if (context.method_8038() != class_2350.field_11036) return class_1269.field_5814;

        class_2338 placePos = pos.method_10084();

        // The block above must be replaceable and the clicked block must not be air
        if (world.method_8320(placePos).method_45474() && !world.method_22347(pos)) {
            // When player.method_5715() is true a 3x3 pentagram is requested, otherwise 5x5.
            int desiredSize = player.method_5715() ? 3 : 5;
            
            // Check if we can place a pentagram with the desired size
            if (!canPlacePentagram(world, placePos, desiredSize)) {
                // If 5x5 is not possible, try 3x3 as a fallback
                if (desiredSize == 5 && canPlacePentagram(world, placePos, 3)) {
                    desiredSize = 3; // Switch to 3x3
                } else {
                    // Reached when a requested 3x3 does not fit, or when neither 5x5 nor 3x3 fits;
                    // in that second case the message still names 5x5, since desiredSize was never
                    // changed.
                    if (!world.field_9236) {
                        player.method_7353(class_2561.method_43470("Not enough clear space: need a " + desiredSize + "x" + desiredSize + " area at the surface.").method_27692(class_124.field_1061), true);
                    }
                    return class_1269.field_5814;
                }
            }

            // Placement, sound, counter and messages happen only when world.field_9236 is false,
            // but field_5812 is returned in both cases.
            if (!world.field_9236) {
                world.method_8501(placePos, GoatSigilSummoning.PENTAGRAM_BLOCK.method_9564());
                // Size and rotation are written only if the placed block produced a
                // PentagramBlockEntity, and method_5431 is called after both setters.
                if (world.method_8321(placePos) instanceof PentagramBlockEntity pentagramBE) {
                    pentagramBE.setSize(desiredSize);
                    pentagramBE.setRotationDegrees(player.method_36454());
                    pentagramBE.method_5431();
                }
                world.method_8396(null, placePos, class_3417.field_15119, class_3419.field_15245, 1.0F, 1.0F);
                
                // Increment usage
                int uses = stack.method_58695(GoatSigilSummoning.PENTAGRAM_USES_COMPONENT, 0) + 1;
                // A stack without the component reads as 0, so the first placement stores 1.
                stack.method_57379(GoatSigilSummoning.PENTAGRAM_USES_COMPONENT, uses);
                
                player.method_7353(class_2561.method_43470("Pentagram placed (" + desiredSize + "x" + desiredSize + ") (" + uses + "/" + MAX_USES + ")").method_27692(class_124.field_1075), true);
                
                // With MAX_USES at 3, the third placement reads 2, stores 3 and removes one item
                // from the stack.
                if (uses >= MAX_USES) {
                    stack.method_7934(1);
                    player.method_7353(class_2561.method_43470("The chalk crumbles to dust...").method_27692(class_124.field_1080), true);
                }
            }
            return class_1269.field_5812;
        }

        if (!world.field_9236) {
            player.method_7353(class_2561.method_43470("The surface must be clear and you must click the TOP face.").method_27692(class_124.field_1061), true);
        }

        return class_1269.field_5814;
    }

    /**
     * Tests a size-by-size square centered on center at its own height: size 5 gives radius 2 and
     * 25 positions, and size 3 gives radius 1 and 9 positions. It returns false at the first
     * position that is not replaceable.
     */
    private boolean canPlacePentagram(class_1937 world, class_2338 center, int size) {
        int radius = (size - 1) / 2;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                class_2338 checkPos = center.method_10069(x, 0, z);
                if (!world.method_8320(checkPos).method_45474()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public class_1799 method_7854() {
        // Gives new stacks an explicit counter of 0.
        class_1799 stack = new class_1799(this);
        stack.method_57379(GoatSigilSummoning.PENTAGRAM_USES_COMPONENT, 0);
        return stack;
    }
}
