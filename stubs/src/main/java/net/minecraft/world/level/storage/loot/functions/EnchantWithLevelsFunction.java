// Stand-in for Minecraft 1.21.1's EnchantWithLevelsFunction (Mojang names), for building without the game.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class EnchantWithLevelsFunction {
    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        public Builder(NumberProvider levels) {
            super("minecraft:enchant_with_levels");
            json.add("levels", levels.toJson());
        }
    }
}
