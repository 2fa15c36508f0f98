// Stand-in for Fabric Loader's ClientModInitializer, for building without it.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
