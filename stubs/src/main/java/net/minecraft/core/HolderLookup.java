// Stand-in for Minecraft 1.21.1's HolderLookup (Mojang names), for building without the game.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
