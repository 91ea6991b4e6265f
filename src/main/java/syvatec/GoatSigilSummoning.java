/*
 * Registers, during mod initialization, five sound events, an integer data component, the
 * pentagram block, its block entity type and the summoning item, storing each in a public static
 * field that other classes read. These fields stay null until onInitialize runs, so the client
 * initializer and PentagramBlock's ticker depend on this method having run first. Every identifier
 * is namespaced by MOD_ID. The block and the item each use one registry key for both their
 * settings and their registration call. The item is then added to one creative-tab event through
 * Fabric's ItemGroupEvents.
 */
package syvatec;

import com.mojang.serialization.Codec;

import syvatec.block.PentagramBlock;
import syvatec.block.PentagramBlockEntity;
import syvatec.item.GoatSigilSummoningItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GoatSigilSummoning implements ModInitializer {
    /**
     * Namespace for every identifier built below, so changing it changes all the registered IDs.
     */
    public static final String MOD_ID = "goat-sigil-summoning-sbi4phsq";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static class_1792 GOAT_SIGIL_SUMMONING_ITEM;
    public static class_2248 PENTAGRAM_BLOCK;
    /**
     * Built from PENTAGRAM_BLOCK at registration, then compared against in PentagramBlock's ticker
     * and used by the client to attach the renderer.
     */
    public static class_2591<PentagramBlockEntity> PENTAGRAM_BLOCK_ENTITY_TYPE;

    public static class_3414 PENTAGRAM_RITUAL_SOUND;
    public static class_3414 CANDLE_PLACE_SOUND;
    public static class_3414 SUMMON_RITUAL_SOUND;
    public static class_3414 SPAWN_DEMONIC_BURST_SOUND;
    public static class_3414 SUMMON_CHIME_SOUND;

    /**
     * Holds an Integer and is registered with Codec.INT plus class_9135.field_48550 as its second
     * codec.
     */
    public static class_9331<Integer> PENTAGRAM_USES_COMPONENT;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Goat Sigil Summoning Mod!");

        // Each sound uses one identifier twice, as the registry name and as the argument to
        // class_3414.method_47908, so the two strings must stay identical.
        PENTAGRAM_RITUAL_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655(MOD_ID, "pentagram_ritual"),
            class_3414.method_47908(class_2960.method_60655(MOD_ID, "pentagram_ritual"))
        );
        CANDLE_PLACE_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655(MOD_ID, "candle_place"),
            class_3414.method_47908(class_2960.method_60655(MOD_ID, "candle_place"))
        );
        SUMMON_RITUAL_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655(MOD_ID, "summon_ritual"),
            class_3414.method_47908(class_2960.method_60655(MOD_ID, "summon_ritual"))
        );
        // The field name and the identifier path differ here: this sound is registered as
        // MOD_ID:demonic_summon.
        SPAWN_DEMONIC_BURST_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655(MOD_ID, "demonic_summon"),
            class_3414.method_47908(class_2960.method_60655(MOD_ID, "demonic_summon"))
        );
        SUMMON_CHIME_SOUND = class_2378.method_10230(
            class_7923.field_41172,
            class_2960.method_60655(MOD_ID, "summon_chime"),
            class_3414.method_47908(class_2960.method_60655(MOD_ID, "summon_chime"))
        );

        PENTAGRAM_USES_COMPONENT = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(MOD_ID, "pentagram_uses"),
            class_9331.<Integer>method_57873()
                .method_57881(Codec.INT)
                .method_57882(class_9135.field_48550)
                .method_57880()
        );

        class_2960 pentagramBlockId = class_2960.method_60655(MOD_ID, "pentagram_block");
        // The same key is passed to the settings through method_63500 and to method_39197, so the
        // settings and the registry entry agree on one ID.
        class_5321<class_2248> pentagramBlockKey = class_5321.method_29179(class_7924.field_41254, pentagramBlockId);
        PENTAGRAM_BLOCK = class_2378.method_39197(
            class_7923.field_41175,
            pentagramBlockKey,
            new PentagramBlock(
                class_4970.class_2251.method_9637()
                    .method_9632(0.5f)
                    .method_22488()
                    .method_63500(pentagramBlockKey)
            )
        );

        // Must come after PENTAGRAM_BLOCK is assigned, because the builder receives that field's
        // current value, which would still be null if this step ran first.
        PENTAGRAM_BLOCK_ENTITY_TYPE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(MOD_ID, "pentagram_block_entity"),
            FabricBlockEntityTypeBuilder.create(PentagramBlockEntity::new, PENTAGRAM_BLOCK).build()
        );

        // The item's identifier path is "syvatec", so MOD_ID:syvatec is the ID the item is
        // registered under.
        class_2960 modItemId = class_2960.method_60655(MOD_ID, "syvatec");
        class_5321<class_1792> modItemKey = class_5321.method_29179(class_7924.field_41197, modItemId);

        GOAT_SIGIL_SUMMONING_ITEM = class_2378.method_39197(
            class_7923.field_41178,
            modItemKey,
            new GoatSigilSummoningItem(
                new class_1792.class_1793()
                    .method_63686(modItemKey)
                    .method_7889(1)
            )
        );

        // The lambda reads GOAT_SIGIL_SUMMONING_ITEM when the event fires, after the assignment
        // above, and adds it to the entries of class_7706.field_41060.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
            .register(entries -> entries.method_45421(GOAT_SIGIL_SUMMONING_ITEM));

        LOGGER.info("Goat Sigil Summoning Mod initialized successfully!");
    }
}
