// Stand-in for Minecraft 1.21.1's LootContextParamSet (Mojang names): here only the id a table's "type" names.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParamSet(String id) {
}
