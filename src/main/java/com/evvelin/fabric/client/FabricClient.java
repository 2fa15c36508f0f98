/*
 * Ties the sky splitter projectile's entity type to its renderer when Fabric starts the client, so
 * that entity can be drawn.
 */
package com.evvelin.fabric.client;

import com.evvelin.client.entity.TemplarsSkySplitterProjectileRenderer;
import com.evvelin.entity.TemplarsSkySplitterProjectile;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public final class FabricClient implements ClientModInitializer {
    /**
     * Fabric runs this client entry point only on the client side.
     */
    @Override
    public void onInitializeClient() {
        // Register projectile renderers on the Fabric client
        EntityRendererRegistry.register(TemplarsSkySplitterProjectile.ENTITY_TYPE, TemplarsSkySplitterProjectileRenderer::new);
    }
}
