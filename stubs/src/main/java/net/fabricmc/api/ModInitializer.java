// Stand-in for Fabric Loader's ModInitializer: a plain replacement so the mod runs here.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
