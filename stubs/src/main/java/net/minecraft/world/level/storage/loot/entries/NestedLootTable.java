// Stand-in for Minecraft 1.21.1's NestedLootTable (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public class NestedLootTable {
    public static LootPoolSingletonContainer.Builder<?> lootTableReference(ResourceKey<LootTable> table) {
        var builder = new LootPoolSingletonContainer.Builder<>("minecraft:loot_table");
        builder.toJson().addProperty("value", table.location().toString());
        return builder;
    }
}
