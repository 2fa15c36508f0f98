// Stand-in for Minecraft 1.21.1's UniformGenerator (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonObject;

public class UniformGenerator {
    public static NumberProvider between(float min, float max) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:uniform");
            json.addProperty("min", min);
            json.addProperty("max", max);
            return json;
        };
    }
}
