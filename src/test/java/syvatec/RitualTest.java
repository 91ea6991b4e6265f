/*
 * Follows a lit pentagram through the ritual: a right-click with the right item in either hand
 * starts it, a mob is summoned 200 ticks later, and the mob's death drops candles and rewards and
 * clears the sigil. Outcomes are read from Sandbox's lists of entities, sounds and particles and
 * from players' messages. lastPicks fixes the random choices so the payout is known in advance.
 * Saving is checked by writing with createNbt and reading back with read, into the same block
 * entity or a fresh one.
 */
package syvatec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import syvatec.block.PentagramBlockEntity;

/** Starting the ritual (J6), the summon (J7), the payout (J8) and saving (J9). */
class RitualTest {
    /** The test's own random: the last choice of every pick, and never the 1-in-100 branch unless asked. */
    private static class_5819 lastPicks(float nextFloat) {
        // The seed does not matter because both methods the ritual is checked through are
        // overridden; passing 0f is how the rare branch is asked for, and 0.5f keeps the normal
        // payout.
        return new class_5819(0L) {
            @Override public float method_43057() { return nextFloat; }
            @Override public int method_43048(int bound) { return bound - 1; }
        };
    }

    private static Sandbox litPentagram() {
        Sandbox sandbox = new Sandbox();
        sandbox.chalk(sandbox.player, Sandbox.TOP);
        sandbox.rightClick();
        sandbox.putIntoScreen(0, new class_1799(class_1802.field_27024, 5));
        return sandbox;
    }

    @Test
    void aBookInEitherHandStartsTheRitualForPlayersNearby() {
        Sandbox sandbox = litPentagram();
        // A player at (20.5, 0.5) is outside the range the start message reaches.
        class_1657 far = sandbox.player(20.5, 0.5);
        // The item goes in the off hand while the main hand still holds the chalk, which shows the
        // off hand is checked too.
        sandbox.player.offHand = new class_1799(class_1802.field_8598);
        sandbox.rightClick();
        assertEquals(1, sandbox.sounds(GoatSigilSummoning.SUMMON_CHIME_SOUND));
        assertEquals(1, sandbox.sounds(GoatSigilSummoning.SUMMON_RITUAL_SOUND));
        // The second message, unlike the chalking message, is not sent to the action bar.
        assertEquals(List.of("Pentagram placed (5x5) (1/3) [bar]", "The ritual begins..."), sandbox.messages(sandbox.player));
        assertTrue(far.messages.isEmpty());
    }

    @Test
    void withoutABookTheRitualDoesNotStart() {
        Sandbox sandbox = litPentagram();
        // Right-clicking with only the chalk in hand gives the hint as the second message, and 200
        // ticks then summon nothing.
        sandbox.rightClick();
        sandbox.tick(200);
        assertEquals("Hold a Book to activate the ritual. [bar]", sandbox.messages(sandbox.player).get(1));
        assertNull(sandbox.mob());
    }

    @Test
    void after200TicksABuffedCursedMobHuntsTheNearestPlayer() {
        Sandbox sandbox = new Sandbox().summoned();
        class_1308 mob = sandbox.mob();
        // The mob is buffed to 100 max and current health, with base values 18.0 and 0.5 for the
        // two attributes checked.
        assertEquals(100.0f, mob.method_6063());
        assertEquals(100.0f, mob.getHealth());
        assertEquals(18.0, mob.method_5996(class_5134.field_23721).method_6201(), 1e-9);
        assertEquals(0.5, mob.method_5996(class_5134.field_23719).method_6201(), 1e-9);
        String name = mob.method_5477().getString();
        // The custom name ends with a space and the name of the mob's type; it is shown, and the
        // mob is persistent.
        assertTrue(name.endsWith(" " + mob.method_5864().name()) && mob.isCustomNameVisible() && mob.isPersistent());
        assertSame(sandbox.player, mob.method_5968());
        // Centred on the block's x and z, one block above the pentagram block at (0,1,0).
        assertEquals(new class_243(0.5, 2, 0.5), mob.getPos());
        // The third message, after the chalking and the ritual start.
        assertEquals("A " + name + " has been summoned!", sandbox.messages(sandbox.player).get(2));
        assertEquals(20, sandbox.world.particles.stream().filter(class_2398.field_23114::equals).count());
        // One ritual sound comes from the start and five more from the summon.
        assertEquals(1 + 5, sandbox.sounds(GoatSigilSummoning.SUMMON_RITUAL_SOUND));
        assertEquals(1, sandbox.sounds(GoatSigilSummoning.SPAWN_DEMONIC_BURST_SOUND));
    }

    @Test
    void theMobsDeathPaysOutOnceWhereItLastStood() {
        Sandbox sandbox = new Sandbox(lastPicks(0.5f)).summoned();
        class_1308 mob = sandbox.mob();
        // The target is cleared and the mob is moved away; one tick of the pentagram's ticker sets
        // the player as its target again.
        mob.method_5980(null);
        mob.method_5808(2.5, 1, -1.5, 0, 0);
        sandbox.tick(1);
        assertSame(sandbox.player, mob.method_5968());
        // Two ticks after death check that the payout happens once, not once per tick.
        mob.method_6033(0);
        sandbox.tick(2);
        List<class_1542> drops = sandbox.drops();
        // Eight item entities: five candle stacks, with the three rewards last.
        assertEquals(8, drops.size());
        assertEquals(5, drops.stream().filter(d -> d.getStack().method_31574(class_1802.field_27024)).count());
        class_6880<class_1887> mending = sandbox.world.method_30349().method_30530(class_7924.field_41265).method_10223(class_2960.method_60656("mending")).orElseThrow();
        for (class_1542 reward : drops.subList(5, 8)) {
            // Rewards drop at the mob's last position (2.5, 1, -1.5), raised 0.5, not at the
            // pentagram.
            assertEquals(new class_243(2.5, 1.5, -1.5), reward.getPos());
            // Each reward carries the enchantment Sandbox registered as mending, at level 1.
            assertEquals(1, reward.getStack().method_58695(class_9334.field_49643, null).enchantments().get(mending));
        }
        assertTrue(sandbox.world.method_22347(Sandbox.PENTAGRAM));
        // Both the sigil and the candle at star point (0,2) are gone.
        assertTrue(sandbox.world.method_22347(Sandbox.PENTAGRAM.method_10069(0, 0, 2)));
    }

    @Test
    void candlesBeyondAFullSetStayInTheScreenSurviveAReloadAndDropAtTheBurnOut() {
        Sandbox sandbox = new Sandbox(lastPicks(0.5f));
        sandbox.chalk(sandbox.player, Sandbox.TOP);
        sandbox.rightClick();
        class_1799 candles = new class_1799(class_1802.field_27024, 10);
        sandbox.putIntoScreen(0, candles);
        // Ten candles go in and five are placed as the lit set; the five left are the extra
        // candles counted again in the final drop total.
        assertEquals(5, candles.method_7947());
        // The state is saved without registries and the block is set to its own state again before
        // the save is read back.
        class_2487 saved = sandbox.pentagram().createNbt(null);
        sandbox.world.method_8501(Sandbox.PENTAGRAM, sandbox.world.method_8320(Sandbox.PENTAGRAM));
        sandbox.pentagram().read(saved, null);
        // The chalk is swapped for class_1802.field_8529, the same item summoned() uses to start
        // the ritual.
        sandbox.player.mainHand = new class_1799(class_1802.field_8529);
        sandbox.rightClick();
        sandbox.tick(200);
        sandbox.mob().method_6033(0);
        sandbox.tick(1);
        // Counts are summed, not stacks, so ten is five placed candles plus five kept in the
        // screen.
        assertEquals(10, sandbox.drops().stream().filter(d -> d.getStack().method_31574(class_1802.field_27024)).mapToInt(d -> d.getStack().method_7947()).sum());
    }

    @Test
    void aMobInAChunkWhoseEntitiesAreNotLoadedIsWaitedFor() {
        Sandbox sandbox = new Sandbox(lastPicks(0.5f)).summoned();
        long chunk = new class_1923(sandbox.mob().method_24515()).method_8324();
        // With the mob's chunk marked as having unloaded entities, the tick pays out nothing and
        // the block entity stays in place.
        sandbox.world.unloadedEntityChunks.add(chunk);
        sandbox.tick(1);
        assertTrue(sandbox.drops().isEmpty());
        assertInstanceOf(PentagramBlockEntity.class, sandbox.pentagram());
        sandbox.world.unloadedEntityChunks.remove(chunk);
        sandbox.mob().method_6033(0);
        sandbox.tick(1);
        // Once the chunk is back and the mob is dead, the usual eight drops appear.
        assertEquals(8, sandbox.drops().size());
    }

    @Test
    void theRareNetheriteBlockBurnsTheSigilOutWithoutAMob() {
        // With 0f the summon spawns no mob, and the next tick drops a single stack and removes the
        // sigil.
        Sandbox sandbox = new Sandbox(lastPicks(0f)).summoned();
        sandbox.tick(1);
        assertNull(sandbox.mob());
        assertEquals(1, sandbox.drops().size());
        assertTrue(sandbox.drops().get(0).getStack().method_31574(class_1802.field_22018));
        assertTrue(sandbox.world.method_22347(Sandbox.PENTAGRAM));
        assertEquals("The ritual yields a netherite block!", sandbox.messages(sandbox.player).get(2));
    }

    @Test
    void savedStateComesBackIntoAFreshBlockEntity() {
        Sandbox sandbox = new Sandbox().summoned();
        class_2487 saved = sandbox.pentagram().createNbt(sandbox.world.method_30349());
        PentagramBlockEntity loaded = fresh();
        loaded.read(saved, sandbox.world.method_30349());
        // The saved UUID string is the mob's, and a fresh block entity writes back an equal
        // compound, so every saved key is read.
        assertEquals(sandbox.mob().method_5667().toString(), saved.method_10558("SummonedUuid").orElseThrow());
        assertEquals(saved, loaded.createNbt(sandbox.world.method_30349()));
    }

    @Test
    void missingKeysGiveDefaultsAndAMalformedUuidIsIgnored() {
        Sandbox sandbox = new Sandbox().summoned();
        class_2487 nbt = new class_2487();
        nbt.method_10582("SummonedUuid", "not-a-uuid");
        sandbox.pentagram().read(nbt, null);
        class_2487 saved = sandbox.pentagram().createNbt(null);
        // The list follows the order the compound's map yields its values. Every entry except the
        // UUID is a default, and the UUID is still the mob's because the malformed string did not
        // replace it.
        assertEquals(List.of(false, false, 0, false, 5, 0.0f, sandbox.mob().method_5667().toString(), 0, 2, 0, List.of()), List.copyOf(saved.values().values()));
    }

    private static PentagramBlockEntity fresh() {
        // A new block entity at (0,1,0) made by the registered type with the block's default
        // state; it is not placed in any world.
        return GoatSigilSummoning.PENTAGRAM_BLOCK_ENTITY_TYPE.instantiate(Sandbox.PENTAGRAM, GoatSigilSummoning.PENTAGRAM_BLOCK.method_9564());
    }
}
