// Stand-in for Minecraft 1.21.1's EntityRendererProvider (Mojang names), for building without the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
    }
}
