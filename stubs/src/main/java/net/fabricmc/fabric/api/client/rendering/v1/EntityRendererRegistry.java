// Stand-in for Fabric API's EntityRendererRegistry: keeps the providers for the game to create renderers from.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityRendererRegistry {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    private EntityRendererRegistry() {
    }

    public static <E extends Entity> void register(EntityType<? extends E> entityType, EntityRendererProvider<E> provider) {
        PROVIDERS.put(entityType, provider);
    }

    /** The provider registered for the type, or null. */
    public static EntityRendererProvider<?> get(EntityType<?> entityType) {
        return PROVIDERS.get(entityType);
    }
}
