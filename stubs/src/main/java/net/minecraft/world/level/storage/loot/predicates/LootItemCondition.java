// Stand-in for Minecraft 1.21.1's LootItemCondition (Mojang names): a builder gives the condition's JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    interface Builder {
        /**
         * The game's builder has build(), not toJson().
         */
        JsonObject toJson();
    }

    /** The JSON of a condition that takes no fields. */
    static JsonObject named(String condition) {
        JsonObject json = new JsonObject();
        json.addProperty("condition", condition);
        return json;
    }
}
