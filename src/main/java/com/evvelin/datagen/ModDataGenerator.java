/*
 * When the generator calls this entrypoint, it opens one pack whose only provider is
 * ModLootTableProvider.Chests, built from the output and registry lookup that the pack passes in.
 */
package com.evvelin.datagen;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * Data generation entrypoint. It adds the chest loot tables to the mod's pack.
 */
public final class ModDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        fabricDataGenerator.createPack().addProvider(ModLootTableProvider.Chests::new);
    }
}
