// Stand-in for Minecraft 1.21.1's BuiltInRegistries (Mojang names), for building without the game.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(Items.AIR);
    /**
     * Unknown ids give null here; the game's entity type registry defaults to pig.
     */
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(null);

    private BuiltInRegistries() {
    }
}
