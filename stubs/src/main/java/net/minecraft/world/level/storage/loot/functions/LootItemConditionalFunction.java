// Stand-in for Minecraft 1.21.1's LootItemConditionalFunction (Mojang names): its builder holds the function's JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction {
    public static class Builder<T extends Builder<T>> implements LootItemFunction.Builder {
        protected final JsonObject json = new JsonObject();

        /**
         * This builder is concrete here and takes a function id; in the game it is abstract.
         */
        public Builder(String function) {
            json.addProperty("function", function);
        }

        @SuppressWarnings("unchecked")
        public T when(LootItemCondition.Builder condition) {
            if (!json.has("conditions")) {
                json.add("conditions", new JsonArray());
            }
            json.getAsJsonArray("conditions").add(condition.toJson());
            return (T) this;
        }

        @Override
        public JsonObject toJson() {
            return json;
        }
    }
}
