// Stand-in for Minecraft 1.21.1's EmptyLootItem (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.entries;

public class EmptyLootItem {
    public static LootPoolSingletonContainer.Builder<?> emptyItem() {
        return new LootPoolSingletonContainer.Builder<>("minecraft:empty");
    }
}
