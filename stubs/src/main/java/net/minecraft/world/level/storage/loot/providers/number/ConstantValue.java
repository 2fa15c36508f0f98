// Stand-in for Minecraft 1.21.1's ConstantValue (Mojang names): a constant is written as a bare number.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonPrimitive;

public class ConstantValue {
    public static NumberProvider exactly(float value) {
        return () -> new JsonPrimitive(value);
    }
}
