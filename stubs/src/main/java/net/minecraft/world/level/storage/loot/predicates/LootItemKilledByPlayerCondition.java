// Stand-in for Minecraft 1.21.1's LootItemKilledByPlayerCondition (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemKilledByPlayerCondition {
    public static LootItemCondition.Builder killedByPlayer() {
        return () -> LootItemCondition.named("minecraft:killed_by_player");
    }
}
