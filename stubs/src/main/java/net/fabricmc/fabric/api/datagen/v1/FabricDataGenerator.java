// Stand-in for Fabric API's FabricDataGenerator. It runs loot table providers only.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.core.HolderLookup;

public class FabricDataGenerator {
    private final FabricDataOutput output;
    private final List<SimpleFabricLootTableProvider> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputFolder) {
        this.output = new FabricDataOutput(outputFolder);
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Writes what every provider added to a pack generates. */
    public void run() {
        for (SimpleFabricLootTableProvider provider : providers) {
            provider.run();
        }
    }

    public final class Pack {
        public <T extends SimpleFabricLootTableProvider> T addProvider(RegistryDependentFactory<T> factory) {
            // Fabric API hands providers the game's registries here; this stub passes an empty
            // Provider instead.
            T provider = factory.create(output, CompletableFuture.completedFuture(new HolderLookup.Provider() {
            }));
            providers.add(provider);
            return provider;
        }

        public interface RegistryDependentFactory<T> {
            T create(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}
