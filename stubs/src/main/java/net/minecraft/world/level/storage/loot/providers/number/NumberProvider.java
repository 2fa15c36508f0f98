// Stand-in for Minecraft 1.21.1's NumberProvider (Mojang names): gives the number's JSON.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    /**
     * The game's interface computes values with getFloat and getInt; this one only gives JSON.
     */
    JsonElement toJson();
}
