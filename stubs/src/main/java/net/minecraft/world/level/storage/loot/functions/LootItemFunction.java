// Stand-in for Minecraft 1.21.1's LootItemFunction (Mojang names): a builder gives the function's JSON.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

public interface LootItemFunction {
    interface Builder {
        /**
         * The game's builder has build(), not toJson().
         */
        JsonObject toJson();
    }
}
