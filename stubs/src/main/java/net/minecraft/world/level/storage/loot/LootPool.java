// Stand-in for Minecraft 1.21.1's LootPool (Mojang names): its builder holds the pool's JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        Builder() {
            json.addProperty("rolls", 1.0f);
            json.addProperty("bonus_rolls", 0.0f);
            json.add("entries", new JsonArray());
        }

        public Builder setRolls(NumberProvider rolls) {
            json.add("rolls", rolls.toJson());
            return this;
        }

        public Builder setBonusRolls(NumberProvider bonusRolls) {
            json.add("bonus_rolls", bonusRolls.toJson());
            return this;
        }

        public Builder add(LootPoolEntryContainer.Builder<?> entry) {
            json.getAsJsonArray("entries").add(entry.toJson());
            return this;
        }

        /**
         * Gives the held object itself, so later calls still change it; Minecraft's builder
         * instead makes a LootPool through build().
         */
        public JsonObject toJson() {
            return json;
        }
    }
}
