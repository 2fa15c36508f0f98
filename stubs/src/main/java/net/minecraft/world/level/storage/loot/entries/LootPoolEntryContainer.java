// Stand-in for Minecraft 1.21.1's LootPoolEntryContainer (Mojang names): its builder holds the entry's JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;

public abstract class LootPoolEntryContainer {
    public abstract static class Builder<T extends Builder<T>> {
        protected final JsonObject json = new JsonObject();

        protected Builder(String type) {
            json.addProperty("type", type);
        }

        /**
         * The game's builders have no such method, since loot entries are written by codecs; this
         * hands back the live object, so callers edit it in place.
         */
        public JsonObject toJson() {
            return json;
        }
    }
}
