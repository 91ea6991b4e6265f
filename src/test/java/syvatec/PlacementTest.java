/*
 * Drives the chalk item and the pentagram's candle screen through Sandbox, then checks the world,
 * the block entity, the sounds, the chalk's use counter and the player's messages. Chalking the
 * top face of (0,0,0) puts the pentagram at (0,1,0), sized 5 or 3 and turned to the player's yaw.
 * Right-clicking it opens a screen that takes candles, and a full set of five is placed as lit
 * candles at the star points. Messages that Sandbox marks " [bar]" are the ones sent to the action
 * bar.
 */
package syvatec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

/** Chalking the pentagram (J4) and laying its candles (J5). */
class PlacementTest {
    /**
     * Expected for two of the failures in chalkingFailsWithoutRoomATopFaceASurfaceOrAPlayer, so it
     * is listed twice there.
     */
    private static final String NO_SURFACE = "The surface must be clear and you must click the TOP face. [bar]";

    @Test
    void chalkingTheTopFacePlacesAFullSizeTurnedPentagram() {
        Sandbox sandbox = new Sandbox();
        sandbox.player.method_5808(2.5, 1, 2.5, 30, 0);
        // Yaw 30 becomes the pentagram's rotation unchanged, and class_1269.field_5812 is what a
        // successful chalking returns.
        assertEquals(class_1269.field_5812, sandbox.chalk(sandbox.player, Sandbox.TOP));
        assertEquals(GoatSigilSummoning.PENTAGRAM_BLOCK, sandbox.world.method_8320(Sandbox.PENTAGRAM).method_26204());
        assertEquals(5, sandbox.pentagram().getSize());
        assertEquals(30f, sandbox.pentagram().getRotationDegrees());
        assertEquals(1, sandbox.sounds(class_3417.field_15119));
        // The counter is read with a default of 0 when it is absent; one chalking leaves it at 1,
        // matching the (1/3) in the message.
        assertEquals(1, sandbox.player.mainHand.method_58695(GoatSigilSummoning.PENTAGRAM_USES_COMPONENT, 0));
        assertEquals(List.of("Pentagram placed (5x5) (1/3) [bar]"), sandbox.messages(sandbox.player));
    }

    @Test
    void sneakingOrABlocked5x5GivesA3x3WithItsOwnStarPoints() {
        Sandbox sneaking = new Sandbox();
        sneaking.player.sneaking = true;
        sneaking.chalk(sneaking.player, Sandbox.TOP);
        // Ground at (2,1,2) lies inside the 5x5 area around (0,1,0), where x and z run from -2 to
        // 2, but outside the 3x3, so chalking falls back to the smaller size.
        Sandbox blocked = new Sandbox();
        blocked.world.method_8501(new class_2338(2, 1, 2), Sandbox.GROUND.method_9564());
        blocked.chalk(blocked.player, Sandbox.TOP);
        for (Sandbox sandbox : List.of(sneaking, blocked)) {
            assertEquals(List.of("Pentagram placed (3x3) (1/3) [bar]"), sandbox.messages(sandbox.player));
            sandbox.rightClick();
            sandbox.putIntoScreen(0, new class_1799(class_1802.field_27024, 5));
            // The 3x3 star points lie within one block of the centre, unlike the offsets of 2 used
            // for a 5x5.
            for (int[] point : new int[][] {{1, -1}, {1, 0}, {0, 1}, {-1, 0}, {-1, -1}}) assertTrue(sandbox.litCandleAt(point[0], point[1]));
        }
    }

    @Test
    void chalkingFailsWithoutRoomATopFaceASurfaceOrAPlayer() {
        Sandbox sandbox = new Sandbox();
        // Ground at (1,1,1) lies inside both the 5x5 and the 3x3 area, so no size fits.
        sandbox.world.method_8501(new class_2338(1, 1, 1), Sandbox.GROUND.method_9564());
        assertEquals(class_1269.field_5814, sandbox.chalk(sandbox.player, Sandbox.TOP));
        // The north face of (0,0,0), the top of (0,5,0) where nothing stands, and the top of
        // (1,0,1), whose space above is now ground.
        assertEquals(class_1269.field_5814, sandbox.chalk(sandbox.player, new class_3965(new class_2338(0, 0, 0), class_2350.field_11043)));
        assertEquals(class_1269.field_5814, sandbox.chalk(sandbox.player, new class_3965(new class_2338(0, 5, 0), class_2350.field_11036)));
        assertEquals(class_1269.field_5814, sandbox.chalk(sandbox.player, new class_3965(new class_2338(1, 0, 1), class_2350.field_11036)));
        assertEquals(class_1269.field_5814, sandbox.chalk(null, Sandbox.TOP));
        // Five calls fail but only three messages arrive, so not every failure messages this
        // player; the null-user call has no player to tell.
        assertEquals(List.of("Not enough clear space: need a 5x5 area at the surface. [bar]", NO_SURFACE, NO_SURFACE), sandbox.messages(sandbox.player));
        // None of the failed calls left a block at (0,1,0).
        assertTrue(sandbox.world.method_22347(Sandbox.PENTAGRAM));
    }

    @Test
    void theThirdUseConsumesTheChalk() {
        Sandbox sandbox = new Sandbox();
        // Presetting the counter to 2 makes this chalking the third use, which reports (3/3) and
        // then empties the stack.
        sandbox.player.mainHand.method_57379(GoatSigilSummoning.PENTAGRAM_USES_COMPONENT, 2);
        sandbox.chalk(sandbox.player, Sandbox.TOP);
        assertTrue(sandbox.player.mainHand.method_7960());
        assertEquals(List.of("Pentagram placed (5x5) (3/3) [bar]", "The chalk crumbles to dust... [bar]"), sandbox.messages(sandbox.player));
    }

    @Test
    void fiveCandlesInTheScreenAreLitAtTheStarPoints() {
        Sandbox sandbox = new Sandbox();
        sandbox.chalk(sandbox.player, Sandbox.TOP);
        sandbox.rightClick();
        assertEquals("Pentagram Ritual", sandbox.pentagram().method_5476().getString());
        class_1799 candles = new class_1799(class_1802.field_27024, 6);
        // Six candles are offered and five are taken, and the count left in the caller's own stack
        // drops to 1.
        assertTrue(sandbox.putIntoScreen(0, candles));
        assertEquals(1, candles.method_7947());
        // Each 5x5 star point is two blocks out along one axis and must hold a lit candle block.
        for (int[] point : new int[][] {{1, -2}, {2, 1}, {0, 2}, {-2, 1}, {-1, -2}}) assertTrue(sandbox.litCandleAt(point[0], point[1]));
        assertEquals(5, sandbox.sounds(GoatSigilSummoning.CANDLE_PLACE_SOUND));
        assertTrue(sandbox.pentagram().areAllCandlesLit());
    }

    @Test
    void theScreenTakesOnlyCandlesAndNeedsFive() {
        Sandbox sandbox = new Sandbox();
        sandbox.chalk(sandbox.player, Sandbox.TOP);
        // Ground on star point (1,-2) keeps one candle from being placed there.
        sandbox.world.method_8501(Sandbox.PENTAGRAM.method_10069(1, 0, -2), Sandbox.GROUND.method_9564());
        sandbox.rightClick();
        // A stack that is not candles is refused.
        assertFalse(sandbox.putIntoScreen(0, new class_1799(class_1802.field_8529)));
        class_1799 candles = new class_1799(class_1802.field_27024, 4);
        sandbox.putIntoScreen(0, candles);
        // Four candles are not enough: the stack is not shrunk and star point (2,1) stays empty.
        assertEquals(4, candles.method_7947());
        assertFalse(sandbox.litCandleAt(2, 1));
        // A fifth candle completes the set; the blocked star point is skipped.
        sandbox.putIntoScreen(1, new class_1799(class_1802.field_27024, 1));
        // Once a fifth candle goes into slot 1, this same four-candle stack object ends up empty,
        // so the screen consumes it only when the set is complete.
        assertTrue(candles.method_7960());
        // Four sounds, one for each candle actually placed; the blocked point keeps its ground.
        assertEquals(4, sandbox.sounds(GoatSigilSummoning.CANDLE_PLACE_SOUND));
        assertEquals(Sandbox.GROUND, sandbox.world.method_8320(Sandbox.PENTAGRAM.method_10069(1, 0, -2)).method_26204());
    }

    @Test
    void theScreenIsUsableOnlyNearAStandingPentagram() {
        Sandbox sandbox = new Sandbox();
        sandbox.chalk(sandbox.player, Sandbox.TOP);
        sandbox.rightClick();
        class_1703 screen = sandbox.player.currentScreenHandler;
        // method_7597 is true for the player who opened the screen, false for a player at (9.5,
        // 0.5) and false once the block at (0,1,0) is air.
        assertTrue(screen.method_7597(sandbox.player));
        assertFalse(screen.method_7597(sandbox.player(9.5, 0.5)));
        sandbox.world.method_8501(Sandbox.PENTAGRAM, class_2246.field_10124.method_9564());
        assertFalse(screen.method_7597(sandbox.player));
    }
}
