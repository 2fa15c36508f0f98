// Stand-in for Minecraft 1.21.1's Entity (Mojang names), for building without the game.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class Entity {
    protected Entity(EntityType<?> type, Level level) {
    }
}
