// The host's part, played once: loads the mod from fabric.mod.json as Fabric Loader does, then plays
// each job in a small stand-in server world and prints what each step gave.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Example {
    private static class_3218 world;
    private static class_1657 player;
    private static int soundsSeen, entitiesSeen, messagesSeen;

    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String modId = mod.get("id").getAsString();
        ((ModInitializer) entrypoint(mod, "main")).onInitialize();
        ((ClientModInitializer) entrypoint(mod, "client")).onInitializeClient();
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(modId, "syvatec")).orElseThrow().value();
        class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60655(modId, "pentagram_block")).orElseThrow().value();
        class_2591 type = class_7923.field_41181.method_10223(class_2960.method_60655(modId, "pentagram_block_entity")).orElseThrow().value();
        System.out.println("Creative tab lists: " + ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).buildEntries().stacks);

        world = new class_3218(new class_5819(7L));
        class_2378.method_10230(world.method_30349().method_30530(class_7924.field_41265), class_2960.method_60656("mending"), new class_1887());
        class_2248 ground = new class_2248(class_4970.class_2251.method_9637());
        for (int x = -3; x <= 3; x++) for (int z = -3; z <= 3; z++) world.method_8501(new class_2338(x, 0, z), ground.method_9564());
        player = new class_1657(world);
        player.method_5808(3.5, 1, 3.5, 0, 0);
        world.method_8649(player);
        player.mainHand = item.method_7854();

        item.method_7884(new class_1838(world, player, player.mainHand, new class_3965(new class_2338(0, 0, 0), class_2350.field_11036)));
        class_2338 pos = new class_2338(0, 1, 0);
        class_2680 state = world.method_8320(pos);
        report("Chalk the top face of (0,0,0): " + state.method_26204() + " at " + pos + ", the registered block: " + (state.method_26204() == block));

        state.onUse(world, player, new class_3965(pos, class_2350.field_11036));
        ((class_1722) player.currentScreenHandler).insert(0, new class_1799(class_1802.field_27024, 5));
        StringBuilder candles = new StringBuilder();
        for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) {
            class_2680 candle = world.method_8320(pos.method_10069(x, 0, z));
            if (candle.method_26204() == class_2246.field_27099) candles.append(" (").append(x).append(",").append(z).append(candle.method_11654(class_5544.field_27175) ? " lit)" : ")");
        }
        report("Put 5 candles into the screen: candles at" + candles);

        player.mainHand = new class_1799(class_1802.field_8529);
        state.onUse(world, player, new class_3965(pos, class_2350.field_11036));
        report("Right-click holding a book");

        class_2586 pentagram = world.method_8321(pos);
        class_5558 ticker = ((class_2343) block).method_31645(world, state, type);
        for (int i = 0; i < 200; i++) ticker.tick(world, pos, state, pentagram);
        class_1308 mob = (class_1308) world.entities.stream().filter(class_1308.class::isInstance).findFirst().orElseThrow();
        report("200 ticks: " + mob.method_5477().getString() + ", health " + mob.getHealth() + "/" + mob.method_6063() + ", targets the player: " + (mob.method_5968() == player) + "; particles " + world.particles.size());

        class_2487 nbt = pentagram.createNbt(world.method_30349());
        class_2586 loaded = type.instantiate(pos, state);
        loaded.read(nbt, world.method_30349());
        report("Saved " + nbt.values() + "; loaded back equal: " + nbt.equals(loaded.createNbt(world.method_30349())));

        class_827 renderer = ((class_5614) class_5616.FACTORIES.get(type)).create(new class_5614.class_5615());
        renderer.method_3569(pentagram, 0f, new class_4587(), layer -> {
            System.out.println("  layer " + layer.texture());
            return (x, y, z) -> System.out.printf("  vertex (%.2f, %.2f, %.2f)%n", x, y, z);
        }, 15728880, 0, new class_243(0, 0, 0));
        report("Rendered the pentagram");

        mob.method_6033(0);
        ticker.tick(world, pos, state, pentagram);
        report("Mob killed, one tick: pentagram block now " + world.method_8320(pos).method_26204());
    }

    private static Object entrypoint(JsonObject mod, String name) throws Exception {
        // Only the first entry of the named list is read, and only as a plain class name; Fabric
        // Loader builds every entry listed and also accepts object entries with an adapter and a
        // value.
        String className = mod.getAsJsonObject("entrypoints").getAsJsonArray(name).get(0).getAsString();
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** Prints a step and the messages, sounds and entities it gave. */
    private static void report(String step) {
        System.out.println(step);
        player.messages.subList(messagesSeen, player.messages.size()).forEach(m -> System.out.println("  message " + m));
        world.sounds.subList(soundsSeen, world.sounds.size()).forEach(s -> System.out.println("  sound " + s.id()));
        world.entities.subList(entitiesSeen, world.entities.size()).stream().filter(e -> e != player).forEach(e -> System.out.println("  entity " + (e instanceof class_1542 drop ? drop.getStack() + " at " + drop.getPos() : e.method_5477().getString())));
        messagesSeen = player.messages.size();
        soundsSeen = world.sounds.size();
        entitiesSeen = world.entities.size();
    }
}
