// Stand-in for Fabric Loader's ClientModInitializer: a plain replacement so the mod runs here.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
