/*
 * Registers the projectile's type in the entity type registry under evvelin:templars_sky_splitter
 * as the mod initializes.
 */
package com.evvelin.fabric;

import com.evvelin.entity.TemplarsSkySplitterProjectile;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Common entrypoint, run on both the client and a dedicated server.
 */
public final class FabricMod implements ModInitializer {
    /**
     * The projectile's type is registered here, before the client entrypoint gives it a renderer.
     */
    @Override
    public void onInitialize() {
        // The shared ENTITY_TYPE object itself goes in, so a lookup by this id gives back that
        // same instance.
        Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.fromNamespaceAndPath("evvelin", "templars_sky_splitter"),
                TemplarsSkySplitterProjectile.ENTITY_TYPE);
    }
}
