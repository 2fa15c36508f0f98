// Stand-in for Minecraft 1.21.1's Registries (Mojang names), for building without the game.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

public final class Registries {
    public static final ResourceKey<Registry<LootTable>> LOOT_TABLE =
            new ResourceKey<>(ResourceLocation.parse("root"), ResourceLocation.parse("loot_table"));

    private Registries() {
    }
}
