// Stand-in for Minecraft 1.21.1's LootPoolSingletonContainer (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        /**
         * This builder is concrete here and takes a type id; in the game it is abstract.
         */
        public Builder(String type) {
            super(type);
        }

        public T setWeight(int weight) {
            json.addProperty("weight", weight);
            return (T) this;
        }

        public T apply(LootItemFunction.Builder function) {
            if (!json.has("functions")) {
                json.add("functions", new JsonArray());
            }
            json.getAsJsonArray("functions").add(function.toJson());
            return (T) this;
        }
    }
}
