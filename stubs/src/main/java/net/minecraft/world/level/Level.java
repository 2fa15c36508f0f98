// Stand-in for Minecraft 1.21.1's Level (Mojang names), for building without the game.
package net.minecraft.world.level;

public class Level {
}
