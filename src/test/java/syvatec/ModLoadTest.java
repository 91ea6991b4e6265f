/*
 * Initializes the mod through Sandbox and checks that its five sounds, uses component, block,
 * block entity type and item are registered under the mod's namespace, and that the item is the
 * first stack in the class_7706.field_41060 tab. It then builds the renderer the client
 * initializer registered for the pentagram type, draws one frame with a vertex consumer that
 * records each vertex, and checks the quad's corners and clamped width. Last, it checks the
 * block's two shapes, the value of method_9604 and when method_9605 places it.
 */
package syvatec;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import syvatec.block.PentagramBlockEntity;

/** Loading (J1, J2), drawing (J3) and the block itself (J10). */
class ModLoadTest {
    private static final String MOD = GoatSigilSummoning.MOD_ID;

    @Test
    void loadingRegistersEverythingUnderTheModsNamespace() {
        // Constructing a Sandbox runs its static block, so both initializers have run before any
        // registry is read here; later Sandboxes find them already run.
        new Sandbox();
        for (String sound : List.of("pentagram_ritual", "candle_place", "summon_ritual", "demonic_summon", "summon_chime")) {
            // Each sound is looked up by its id, and the registered sound must also carry that id,
            // so a sound registered under an id other than its own fails.
            assertEquals(class_2960.method_60655(MOD, sound), class_7923.field_41172.method_10223(class_2960.method_60655(MOD, sound)).orElseThrow().value().id());
        }
        assertSame(GoatSigilSummoning.PENTAGRAM_USES_COMPONENT, class_7923.field_49658.method_10223(class_2960.method_60655(MOD, "pentagram_uses")).orElseThrow().value());
        assertSame(GoatSigilSummoning.PENTAGRAM_BLOCK, class_7923.field_41175.method_10223(class_2960.method_60655(MOD, "pentagram_block")).orElseThrow().value());
        assertSame(GoatSigilSummoning.PENTAGRAM_BLOCK_ENTITY_TYPE, class_7923.field_41181.method_10223(class_2960.method_60655(MOD, "pentagram_block_entity")).orElseThrow().value());
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(MOD, "syvatec")).orElseThrow().value();
        // buildEntries runs every listener registered for the tab, and index 0 requires the chalk
        // item to be the first stack added to it.
        assertSame(item, ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).buildEntries().stacks.get(0).method_7909());
    }

    /**
     * Draws one frame with the renderer made by the factory registered for the pentagram type;
     * every layer asked for must use pentagram_floor.png, and vertices are kept in the order they
     * are emitted.
     */
    private static List<Vector3f> render(PentagramBlockEntity pentagram) {
        List<Vector3f> vertices = new ArrayList<>();
        class_5614<PentagramBlockEntity> factory = (class_5614<PentagramBlockEntity>) class_5616.FACTORIES.get(GoatSigilSummoning.PENTAGRAM_BLOCK_ENTITY_TYPE);
        factory.create(new class_5614.class_5615()).method_3569(pentagram, 0f, new class_4587(), layer -> {
            assertEquals(class_2960.method_60655(MOD, "textures/block/pentagram_floor.png"), layer.texture());
            return (x, y, z) -> vertices.add(new Vector3f(x, y, z));
        }, 0, 0, new class_243(0, 0, 0));
        return vertices;
    }

    @Test
    void theRegisteredRendererDrawsOneTurnedFloorQuad() {
        Sandbox sandbox = new Sandbox();
        // Facing yaw 45 when chalking sets the stored rotation that the renderer turns the quad
        // by.
        sandbox.player.method_5808(2.5, 1, 2.5, 45, 0);
        sandbox.chalk(sandbox.player, Sandbox.TOP);
        List<Vector3f> vertices = render(sandbox.pentagram());
        assertEquals(4, vertices.size());
        // The corner (-2.5, -2.5) of a 5-wide quad, turned 45 degrees, lies on the x axis.
        assertEquals(0.5 - 2.5 * Math.sqrt(2), vertices.get(0).x, 1e-4);
        // x and z are both shifted by 0.5, so the quad is centred on the block: the turned corner
        // lands at x = 0.5 - 2.5*sqrt(2), about -3.036, with z = 0.5, and it sits 0.01 above the
        // block's base.
        assertEquals(0.01, vertices.get(0).y, 1e-4);
        assertEquals(0.5, vertices.get(0).z, 1e-4);
    }

    @Test
    void theRendererClampsTheSizeToThreeToFive() {
        Sandbox sandbox = new Sandbox();
        sandbox.chalk(sandbox.player, Sandbox.TOP);
        // Each pair is a stored Size and the quad width it must give: 7 is clamped down to 5 and 0
        // up to 3. The width is the x distance between the first two vertices, which holds because
        // the player's yaw is 0 and the compound carries no rotation.
        for (int[] sizeAndWidth : new int[][] {{7, 5}, {0, 3}}) {
            class_2487 nbt = new class_2487();
            nbt.method_10569("Size", sizeAndWidth[0]);
            // Reads over the live block entity, so only Size changes between the two renders.
            sandbox.pentagram().read(nbt, sandbox.world.method_30349());
            List<Vector3f> vertices = render(sandbox.pentagram());
            assertEquals(sizeAndWidth[1], vertices.get(1).x - vertices.get(0).x, 1e-4);
        }
    }

    @Test
    void theBlockIsAThinInvisibleWalkThroughFloor() {
        Sandbox sandbox = new Sandbox();
        class_2248 block = GoatSigilSummoning.PENTAGRAM_BLOCK;
        class_2680 state = block.method_9564();
        // The outline covers the whole block footprint but is only 1/256 of a block high.
        assertEquals(new class_265(0, 0, 0, 1, 1 / 256.0, 1), block.method_9530(state, sandbox.world, Sandbox.PENTAGRAM, null));
        assertEquals(class_259.method_1073(), block.method_9549(state, sandbox.world, Sandbox.PENTAGRAM, null));
        assertEquals(class_2464.field_11455, block.method_9604(state));
        class_1799 stack = new class_1799(class_1802.field_8529);
        // Placement succeeds from the TOP hit with (0,1,0) clear, gives null from the north face
        // of (0,0,0), and gives null once (0,1,0) holds ground.
        assertEquals(state, block.method_9605(new class_1750(sandbox.world, sandbox.player, stack, Sandbox.TOP)));
        assertNull(block.method_9605(new class_1750(sandbox.world, sandbox.player, stack, new class_3965(new class_2338(0, 0, 0), class_2350.field_11043))));
        sandbox.world.method_8501(Sandbox.PENTAGRAM, Sandbox.GROUND.method_9564());
        assertNull(block.method_9605(new class_1750(sandbox.world, sandbox.player, stack, Sandbox.TOP)));
    }
}
