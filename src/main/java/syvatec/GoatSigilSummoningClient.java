/*
 * Client-only entry point that binds PentagramBlockEntityRenderer to the pentagram block entity
 * type, which the common initializer must already have registered because that field is read here.
 */
package syvatec;

import syvatec.render.PentagramBlockEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5616;

@Environment(EnvType.CLIENT)
public class GoatSigilSummoningClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        class_5616.method_32144(GoatSigilSummoning.PENTAGRAM_BLOCK_ENTITY_TYPE, PentagramBlockEntityRenderer::new);
        GoatSigilSummoning.LOGGER.info("Goat Sigil Summoning Mod Client Initializer loaded.");
    }
}
