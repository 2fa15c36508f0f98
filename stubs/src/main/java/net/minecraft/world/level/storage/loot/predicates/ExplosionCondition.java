// Stand-in for Minecraft 1.21.1's ExplosionCondition (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.predicates;

public class ExplosionCondition {
    public static LootItemCondition.Builder survivesExplosion() {
        return () -> LootItemCondition.named("minecraft:survives_explosion");
    }
}
