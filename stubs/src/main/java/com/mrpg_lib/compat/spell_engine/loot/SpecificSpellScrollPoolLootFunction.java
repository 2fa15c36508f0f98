// Stand-in for mrpg_lib's SpecificSpellScrollPoolLootFunction. The JSON type id and field names are this
// stand-in's own, taken from the callers' parameter names.
package com.mrpg_lib.compat.spell_engine.loot;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SpecificSpellScrollPoolLootFunction {
    public static LootItemFunction.Builder builder(List<String> pools, NumberProvider tierMin, NumberProvider tierMax,
            NumberProvider count, List<String> exclude) {
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        json.addProperty("function", "mrpg_lib:specific_spell_scroll_pool");
        json.add("pools", gson.toJsonTree(pools));
        json.add("tier_min", tierMin.toJson());
        json.add("tier_max", tierMax.toJson());
        json.add("count", count.toJson());
        json.add("exclude", gson.toJsonTree(exclude));
        return () -> json;
    }
}
