// Stand-in for Fabric Loader's ModInitializer, for building without it.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
