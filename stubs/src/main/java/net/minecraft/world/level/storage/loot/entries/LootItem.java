// Stand-in for Minecraft 1.21.1's LootItem (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public class LootItem {
    public static LootPoolSingletonContainer.Builder<?> lootTableItem(Item item) {
        var builder = new LootPoolSingletonContainer.Builder<>("minecraft:item");
        builder.toJson().addProperty("name", String.valueOf(BuiltInRegistries.ITEM.getKey(item)));
        return builder;
    }
}
