// Stand-in for Minecraft 1.21.1's LootTable (Mojang names): its builder holds the table's JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();
        /**
         * This stays null until setParamSet is called, so toJson then throws; the game's builder
         * starts from a default set.
         */
        private LootContextParamSet paramSet;

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.toJson());
            return this;
        }

        public Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", paramSet.id());
            json.add("pools", pools);
            return json;
        }
    }
}
