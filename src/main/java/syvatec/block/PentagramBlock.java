/*
 * Defines a flat block that owns a PentagramBlockEntity, can be placed only on a top face with
 * room above, and routes server-side use either to starting a ritual or to the block entity
 * itself. When all candles are lit, use starts the ritual if either hand holds one of two book
 * items, and otherwise sends a message asking for a Book. When the candles are not all lit, the
 * block entity is passed to method_17355. The ticker forwards each tick to the block entity's tick
 * method.
 */
package syvatec.block;

import com.mojang.serialization.MapCodec;

import syvatec.GoatSigilSummoning;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class PentagramBlock extends class_2237 {
    private static final MapCodec<PentagramBlock> CODEC = method_54094(PentagramBlock::new);
    /**
     * Spans the full 16 by 16 footprint but is only 0.0625 of 16 high, which is 1/256 of the full
     * height.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 0.0625, 16.0);

    public PentagramBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Returning null refuses placement, so only a click on the class_2350.field_11036 face is
        // accepted.
        if (ctx.method_8038() != class_2350.field_11036) {
            return null;
        }
        // The position one step along method_10084 from the placement position must also pass
        // method_22347, or placement is refused.
        if (!ctx.method_8045().method_22347(ctx.method_8037().method_10084())) {
            return null;
        }
        return super.method_9605(ctx);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Unlike the outline query, which returns SHAPE, this query returns
        // class_259.method_1073(), so the two shape queries give different results.
        return class_259.method_1073();
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PentagramBlockEntity(pos, state);
    }

    /**
     * Returns the ticker that drives the Pentagram BlockEntity each tick.
     */
    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // method_31618 yields a ticker only when the requested type is
        // PENTAGRAM_BLOCK_ENTITY_TYPE, and the lambda then forwards the same world, position and
        // state to the block entity's tick.
        return method_31618(type, GoatSigilSummoning.PENTAGRAM_BLOCK_ENTITY_TYPE, (world1, pos, state1, blockEntity) -> blockEntity.tick(world1, pos, state1));
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.method_8321(pos) instanceof PentagramBlockEntity pentagram) {
            // All ritual logic runs only when world.field_9236 is false, but the other side still
            // reaches the same return value below.
            if (!world.field_9236) {
                if (pentagram.areAllCandlesLit()) {
                    class_1799 main = player.method_6047();
                    class_1799 off = player.method_6079();

                    // Either hand counts. Each stack is tested against both item constants, and
                    // the null checks make an absent stack count as no match.
                    boolean hasBook = (main != null && (main.method_31574(class_1802.field_8529) || main.method_31574(class_1802.field_8598))) || (off != null && (off.method_31574(class_1802.field_8529) || off.method_31574(class_1802.field_8598)));

                    if (hasBook) {
                        pentagram.checkAndStartRitual();
                    } else {
                        player.method_7353(class_2561.method_43470("Hold a Book to activate the ritual.").method_27692(class_124.field_1061), true);
                    }
                } else {
                    player.method_17355(pentagram);
                }
            }
            // Returned whenever the block entity is a PentagramBlockEntity, whatever the side or
            // outcome; field_5811 is returned only when it is not.
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
