// Stand-in for Minecraft 1.21.1's SetItemCountFunction (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction {
    public static LootItemConditionalFunction.Builder<?> setCount(NumberProvider count) {
        var builder = new LootItemConditionalFunction.Builder<>("minecraft:set_count");
        builder.toJson().add("count", count.toJson());
        builder.toJson().addProperty("add", false);
        return builder;
    }
}
