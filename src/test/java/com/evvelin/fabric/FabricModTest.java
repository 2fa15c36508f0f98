/*
 * Checks by the registry id evvelin:templars_sky_splitter that a server start registers the
 * projectile's shared type and that a client start yields the matching renderer class.
 */
package com.evvelin.fabric;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.evvelin.client.entity.TemplarsSkySplitterProjectileRenderer;
import com.evvelin.entity.TemplarsSkySplitterProjectile;

import net.fabricmc.loader.Launcher;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import org.junit.jupiter.api.Test;

class FabricModTest {
    private static final ResourceLocation ID = ResourceLocation.parse("evvelin:templars_sky_splitter");

    @Test
    void serverStartRegistersTheProjectileType() throws Exception {
        Launcher.startServer();
        assertSame(TemplarsSkySplitterProjectile.ENTITY_TYPE, BuiltInRegistries.ENTITY_TYPE.get(ID));
    }

    @Test
    void clientStartMakesTheProjectileRenderer() throws Exception {
        // startClient runs the server start first, then maps every registered type id to the
        // renderer its provider creates, or to null when no provider was registered.
        assertInstanceOf(TemplarsSkySplitterProjectileRenderer.class, Launcher.startClient().get(ID));
    }
}
