// Stand-in for Minecraft 1.21.1's LootContextParamSets (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.parameters;

public final class LootContextParamSets {
    public static final LootContextParamSet CHEST = new LootContextParamSet("minecraft:chest");

    private LootContextParamSets() {
    }
}
