// Stand-in for Minecraft 1.21.1's Item (Mojang names), for building without the game.
package net.minecraft.world.item;

public class Item {
}
