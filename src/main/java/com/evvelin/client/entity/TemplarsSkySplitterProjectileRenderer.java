/*
 * Gives every projectile instance one texture id, fixed when the class loads; the context goes
 * straight to the base renderer.
 */
package com.evvelin.client.entity;

import com.evvelin.entity.TemplarsSkySplitterProjectile;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the projectile with its own texture.
 */
public class TemplarsSkySplitterProjectileRenderer extends EntityRenderer<TemplarsSkySplitterProjectile> {
    /**
     * Both parts are checked for allowed characters when this is built, so a bad character here
     * fails as soon as the class loads.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("evvelin", "textures/entity/templars_sky_splitter.png");

    public TemplarsSkySplitterProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(TemplarsSkySplitterProjectile entity) {
        return TEXTURE;
    }
}
