// Stand-in for Minecraft 1.21.1's Items (Mojang names), for building without the game.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item();

    private Items() {
    }
}
