// Stand-in for Minecraft 1.21.1's Registry (Mojang names): answers from what was registered in it.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    private final T defaultValue;

    /** The default value is what get() gives for an id nobody registered. */
    public Registry(T defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        // A repeated id silently overwrites its entry here, whereas the game's registries throw on
        // a duplicate key.
        registry.entries.put(id, value);
        return value;
    }

    public T get(ResourceLocation id) {
        return entries.getOrDefault(id, defaultValue);
    }

    public ResourceLocation getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> keySet() {
        return entries.keySet();
    }
}
