// Stand-in for Fabric API's SimpleFabricLootTableProvider: writes each table accept() gives as loot table JSON.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public abstract class SimpleFabricLootTableProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final FabricDataOutput output;
    private final LootContextParamSet lootContextType;

    public SimpleFabricLootTableProvider(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registryLookup,
            LootContextParamSet lootContextType) {
        // The registry lookup is dropped here, while Fabric API's provider waits on it before
        // writing the tables.
        this.output = output;
        this.lootContextType = lootContextType;
    }

    public abstract void accept(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> exporter);

    /** Writes each table to data/namespace/loot_table/path.json and prints the file's path. */
    public void run() {
        accept((key, table) -> {
            ResourceLocation id = key.location();
            Path file = output.getOutputFolder().resolve("data/" + id.namespace() + "/loot_table/" + id.path() + ".json");
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, GSON.toJson(table.setParamSet(lootContextType).toJson()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.out.println(file);
        });
    }
}
