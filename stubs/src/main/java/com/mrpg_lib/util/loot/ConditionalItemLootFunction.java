// Stand-in for mrpg_lib's ConditionalItemLootFunction. The JSON type id and field names are this stand-in's
// own, taken from the callers' parameter names.
package com.mrpg_lib.util.loot;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class ConditionalItemLootFunction {
    public static LootItemFunction.Builder builder(ResourceLocation item) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "mrpg_lib:conditional_item");
        json.addProperty("item", item.toString());
        return () -> json;
    }
}
