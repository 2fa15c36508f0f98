// Stand-in for Minecraft 1.21.1's LootItemRandomChanceCondition (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public class LootItemRandomChanceCondition {
    public static LootItemCondition.Builder randomChance(float chance) {
        return () -> {
            JsonObject json = LootItemCondition.named("minecraft:random_chance");
            json.addProperty("chance", chance);
            return json;
        };
    }
}
