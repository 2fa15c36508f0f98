// Stand-in for mrpg_lib's ConditionalItemEntry: an item entry whose id is not looked up. The JSON type id and
// field names are this stand-in's own, taken from the callers' parameter names.
package com.mrpg_lib.util.loot;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;

public class ConditionalItemEntry {
    public static LootPoolSingletonContainer.Builder<?> builder(ResourceLocation item, Optional<ResourceLocation> fallback) {
        var builder = new LootPoolSingletonContainer.Builder<>("mrpg_lib:conditional_item");
        builder.toJson().addProperty("item", item.toString());
        fallback.ifPresent(id -> builder.toJson().addProperty("fallback", id.toString()));
        return builder;
    }
}
