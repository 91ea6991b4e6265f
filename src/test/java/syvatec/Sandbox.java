/*
 * Gives each test a fresh world with a 7x7 ground floor at y 0, spanning -3 to 3 on x and z, and a
 * player holding the chalk, plus helpers that act as that player and read back what the world
 * recorded. The static block runs both initializers once per JVM, so every Sandbox shares the
 * registries they fill. The pentagram always stands at (0,1,0), the block above the TOP hit on
 * (0,0,0).
 */
package syvatec;

import java.util.List;
import net.minecraft.*;
import syvatec.block.PentagramBlockEntity;

/** The mod loaded once, as the host loads it, and a small server world with a ground floor and one player. */
final class Sandbox {
    static {
        new GoatSigilSummoning().onInitialize();
        new GoatSigilSummoningClient().onInitializeClient();
    }

    static final class_2338 PENTAGRAM = new class_2338(0, 1, 0);
    static final class_3965 TOP = new class_3965(new class_2338(0, 0, 0), class_2350.field_11036);
    /**
     * Built here and not registered by this class.
     */
    static final class_2248 GROUND = new class_2248(class_4970.class_2251.method_9637());

    final class_3218 world;
    final class_1657 player;
    private PentagramBlockEntity ticking;
    private class_5558<PentagramBlockEntity> ticker;

    Sandbox() { this(new class_5819(1L)); }

    Sandbox(class_5819 random) {
        world = new class_3218(random);
        // Each world registers its own "mending" entry, which RitualTest later looks up to check
        // the rewards' enchantment.
        class_2378.method_10230(world.method_30349().method_30530(class_7924.field_41265), class_2960.method_60656("mending"), new class_1887());
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) world.method_8501(new class_2338(x, 0, z), GROUND.method_9564());
        // The player stands at y 1 on the floor, two blocks from the pentagram on both x and z.
        player = player(2.5, 2.5);
        player.mainHand = GoatSigilSummoning.GOAT_SIGIL_SUMMONING_ITEM.method_7854();
    }

    class_1657 player(double x, double z) {
        class_1657 added = new class_1657(world);
        added.method_5808(x, 1, z, 0, 0);
        world.method_8649(added);
        return added;
    }

    class_1269 chalk(class_1657 user, class_3965 hit) {
        // The context always carries the default player's main-hand stack, even when another user
        // or null is passed, so uses are counted on that stack.
        return GoatSigilSummoning.GOAT_SIGIL_SUMMONING_ITEM.method_7884(new class_1838(world, user, player.mainHand, hit));
    }

    PentagramBlockEntity pentagram() { return (PentagramBlockEntity) world.method_8321(PENTAGRAM); }

    /**
     * Always clicks as the default player on the top face of (0,1,0), whatever block stands there
     * now.
     */
    void rightClick() { world.method_8320(PENTAGRAM).onUse(world, player, new class_3965(PENTAGRAM, class_2350.field_11036)); }

    /** Drops a stack into a slot of the screen that right-clicking the pentagram opened. */
    boolean putIntoScreen(int slot, class_1799 stack) { return ((class_1722) player.currentScreenHandler).insert(slot, stack); }

    /** Ticks the pentagram's block entity through its block's ticker, as the host does. */
    void tick(int times) {
        // The ticker and block entity are fetched on the first call and reused, so later calls
        // keep driving that same block entity even after the block at (0,1,0) changes.
        if (ticker == null) {
            ticking = pentagram();
            class_2680 state = world.method_8320(PENTAGRAM);
            ticker = ((class_2343) state.method_26204()).method_31645(world, state, GoatSigilSummoning.PENTAGRAM_BLOCK_ENTITY_TYPE);
        }
        // The state is read again on every tick, so a removed sigil passes its new state to the
        // ticker.
        for (int i = 0; i < times; i++) ticker.tick(world, PENTAGRAM, world.method_8320(PENTAGRAM), ticking);
    }

    /** Chalks the pentagram, lights its candles, starts the ritual with a book and ticks to the summon. */
    Sandbox summoned() {
        chalk(player, TOP);
        rightClick();
        putIntoScreen(0, new class_1799(class_1802.field_27024, 5));
        player.mainHand = new class_1799(class_1802.field_8529);
        rightClick();
        tick(200);
        return this;
    }

    /**
     * The first mob in the world's entity order, or null when there is none.
     */
    class_1308 mob() { return world.entities.stream().filter(class_1308.class::isInstance).map(class_1308.class::cast).findFirst().orElse(null); }

    List<class_1542> drops() { return world.entities.stream().filter(class_1542.class::isInstance).map(class_1542.class::cast).toList(); }

    List<String> messages(class_1657 of) { return of.messages.stream().map(m -> m.text().getString() + (m.actionBar() ? " [bar]" : "")).toList(); }

    long sounds(class_3414 sound) { return world.sounds.stream().filter(sound::equals).count(); }

    boolean litCandleAt(int dx, int dz) {
        class_2680 state = world.method_8320(PENTAGRAM.method_10069(dx, 0, dz));
        return state.method_26204() == class_2246.field_27099 && state.method_11654(class_5544.field_27175);
    }
}
