/*
 * Generates chest loot tables as data files under the evvelin namespace. The Fabric base calls
 * accept() with an exporter, which is kept in a field; the subclass's generate() then runs, and
 * each table() call inside it builds one table from pools and hands it to that exporter. Static
 * helpers wrap the vanilla loot builders so that a table reads as nested calls: pool() gathers
 * weighted entries, item(), conditional(), nested() and empty() make entries, and count(),
 * enchant(), scroll() and chance() make functions and conditions. Chests defines paladin and
 * priest tables for five tiers, plus one mixed table per tier that picks one of the two class
 * tables.
 */
package com.evvelin.datagen;

import com.mrpg_lib.compat.spell_engine.loot.SpecificSpellScrollPoolLootFunction;
import com.mrpg_lib.util.loot.ConditionalItemEntry;
import com.mrpg_lib.util.loot.ConditionalItemLootFunction;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.EmptyLootItem;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.entries.NestedLootTable;
import net.minecraft.world.level.storage.loot.functions.EnchantWithLevelsFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.ExplosionCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/**
 * Base class for data-generated loot tables. Subclasses only describe their tables in generate().
 * The static helpers build pools and entries, and table() registers each result under the
 * evvelin namespace.
 */
public abstract class ModLootTableProvider extends SimpleFabricLootTableProvider {
    /**
     * Set only in accept() and read only by table(), so table() works only while generate() runs
     * from accept(). Before accept() the field is null, and a table() call would fail with a
     * NullPointerException.
     */
    private BiConsumer<ResourceKey<LootTable>, LootTable.Builder> exporter;

    /**
     * The param set is passed to the Fabric base, which uses it as the loot context type for every
     * table this provider exports.
     */
    protected ModLootTableProvider(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registryLookup, LootContextParamSet type) {
        super(output, registryLookup, type);
    }

    /**
     * Subclasses call table() once per table here. This runs only after accept() has stored the
     * exporter, so every table() call made inside it reaches the data generator.
     */
    protected abstract void generate();

    @Override
    public void accept(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> exporter) {
        // Storing the exporter must come before generate(), because each table() call inside
        // generate() forwards its result straight to this field.
        this.exporter = exporter;
        generate();
    }

    protected void table(String path, LootPool.Builder... pools) {
        LootTable.Builder table = LootTable.lootTable();
        for (LootPool.Builder pool : pools) {
            table.withPool(pool);
        }
        // The path is always placed under the evvelin namespace. For example, "chests/tier1"
        // becomes evvelin:chests/tier1. Pools are added in argument order, and passing no
        // pools still exports a table that drops nothing.
        exporter.accept(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath("evvelin", path)), table);
    }

    /**
     * Builds one pool that is rolled `rolls` times. On each roll the vanilla loot code picks one
     * entry with chance weight over total weight, so the order of the entries does not change the
     * odds. A pool with no entries yields nothing.
     */
    protected static LootPool.Builder pool(NumberProvider rolls, LootPoolEntryContainer.Builder<?>... entries) {
        LootPool.Builder pool = LootPool.lootPool().setRolls(rolls);
        for (LootPoolEntryContainer.Builder<?> entry : entries) {
            pool.add(entry);
        }
        return pool;
    }

    /**
     * Used here for fixed rolls, bonus rolls and the scroll arguments. constant(1) as rolls means
     * the pool is rolled exactly once.
     */
    protected static NumberProvider constant(float value) {
        return ConstantValue.exactly(value);
    }

    /**
     * When read as a whole number, as for rolls, item counts and enchant levels, both ends are
     * rounded and included. For example, uniform(2, 4) gives 2, 3 or 4 with equal chance, and
     * uniform(1, 1) always gives 1.
     */
    protected static NumberProvider uniform(float min, float max) {
        return UniformGenerator.between(min, max);
    }

    /**
     * Functions are attached in argument order and run in that order when the entry drops. An id
     * with no namespace is parsed under minecraft.
     */
    protected static LootPoolSingletonContainer.Builder<?> item(String id, int weight, LootItemFunction.Builder... functions) {
        // ResourceLocation.parse throws on a malformed id, and that exception also stops
        // generation.
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
        // The item registry answers an unknown id with air rather than null, so air here means the
        // id is not registered. Generation then stops with this exception instead of writing an
        // entry that drops nothing. Passing "minecraft:air" itself also trips this check.
        if (item == Items.AIR) {
            throw new IllegalStateException("Loot table item is not registered: " + id);
        }

        // Weight is relative to the other entries in the same pool. A weight-5 entry in a pool
        // whose weights total 33 is picked 5 times in 33 rolls.
        var entry = LootItem.lootTableItem(item).setWeight(weight);
        for (LootItemFunction.Builder function : functions) {
            entry.apply(function);
        }
        return entry;
    }

    /**
     * Unlike item(), no registry lookup happens here, so the id is not checked against the item
     * registry at generation time. The parsed id and an empty Optional go to ConditionalItemEntry.
     * Weight and functions are then applied in the same way as in item().
     */
    protected static LootPoolSingletonContainer.Builder<?> conditional(String id, int weight,
            LootItemFunction.Builder... functions) {
        var entry = ConditionalItemEntry.builder(ResourceLocation.parse(id), Optional.empty()).setWeight(weight);
        for (LootItemFunction.Builder function : functions) {
            entry.apply(function);
        }
        return entry;
    }

    /**
     * An empty entry takes part in the weighted pick but drops nothing. For example, empty(7)
     * beside one weight-1 item gives that item 1 chance in 8 per roll.
     */
    protected static LootPoolSingletonContainer.Builder<?> empty(int weight) {
        return EmptyLootItem.emptyItem().setWeight(weight);
    }

    /**
     * The id is parsed whole, so it must carry its namespace, for example
     * "evvelin:chests/paladins/tier1". Nothing here checks that the referenced table exists;
     * only the key is written.
     */
    protected static LootPoolSingletonContainer.Builder<?> nested(String id, int weight) {
        return NestedLootTable.lootTableReference(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(id)))
                .setWeight(weight);
    }

    /**
     * Sets the stack size of the dropped item. With uniform(3, 8), a stack holds from 3 to 8
     * items.
     */
    protected static LootItemConditionalFunction.Builder<?> count(NumberProvider count) {
        return SetItemCountFunction.setCount(count);
    }

    /**
     * Levels are drawn from uniform(min, max) each time the function runs, so enchant(1, 13)
     * enchants at a level from 1 to 13. The tables here wrap it in when(chance(...)), so only some
     * of the dropped items get enchanted.
     */
    protected static EnchantWithLevelsFunction.Builder enchant(float min, float max) {
        return new EnchantWithLevelsFunction.Builder(uniform(min, max));
    }

    /**
     * The three ints are wrapped as constant providers. List.of copies the pool strings into an
     * immutable list and throws on a null element. The last argument passed on is always an empty
     * list.
     */
    protected static LootItemFunction.Builder scroll(int tierMin, int tierMax, int count, String... pools) {
        return SpecificSpellScrollPoolLootFunction.builder(List.of(pools), constant(tierMin), constant(tierMax),
                constant(count), List.of());
    }

    protected static LootItemFunction.Builder conditionalItem(String id) {
        return ConditionalItemLootFunction.builder(ResourceLocation.parse(id));
    }

    /**
     * Passes with the given probability each time it is tested. For example, chance(0.35f) passes
     * about 35 times in 100.
     */
    protected static LootItemCondition.Builder chance(float chance) {
        return LootItemRandomChanceCondition.randomChance(chance);
    }

    protected static LootItemCondition.Builder killedByPlayer() {
        return LootItemKilledByPlayerCondition.killedByPlayer();
    }

    protected static LootItemCondition.Builder survivesExplosion() {
        return ExplosionCondition.survivesExplosion();
    }

    /**
     * The class tables share one layout: a main pool of materials and gear, a pool that may yield
     * a spell scroll, and a pool of conditional entries. The empty weights in the last two pools
     * shrink as the tier rises (7 and 15, then 5 and 10, 3 and 8, 1 and 3), and at tier 5 there
     * are none.
     */
    public static class Chests extends ModLootTableProvider {
        /**
         * Fixes the context set to chests, so every table this class exports is typed for chest
         * loot.
         */
        public Chests(FabricDataOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
            super(output, registryLookup, LootContextParamSets.CHEST);
        }

        @Override
        protected void generate() {
            // Each call exports exactly one table, and each path is used once. The mixed tier
            // tables store only the keys of the class tables, so their position in this order does
            // not matter.
            chestsGeneral0();
            chestsGeneral1();
            chestsPaladinsTier1();
            chestsPaladinsTier2();
            chestsPaladinsTier3();
            chestsPaladinsTier4();
            chestsPaladinsTier5();
            chestsPriestsTier1();
            chestsPriestsTier2();
            chestsPriestsTier3();
            chestsPriestsTier4();
            chestsPriestsTier5();
            chestsTier1();
            chestsTier2();
            chestsTier3();
            chestsTier4();
            chestsTier5();
        }

        /**
         * All five entries have weight 1, so each roll picks any one of them with a chance of 1 in
         * 5. There are two to four rolls, and the same entry can come up more than once.
         */
        private void chestsGeneral0() {
            table("chests/general_0",
                    pool(uniform(2, 4),
                            item("minecraft:gold_nugget", 1, count(uniform(3, 8))),
                            item("minecraft:paper", 1, count(uniform(1, 4))),
                            item("minecraft:white_wool", 1, count(uniform(1, 4))),
                            item("minecraft:honeycomb", 1, count(uniform(1, 2))),
                            item("minecraft:iron_nugget", 1, count(uniform(3, 8)))));
        }

        /**
         * Seven entries of weight 1 give each a 1 in 7 chance per roll. The healing stone stack
         * runs from 1 to 10.
         */
        private void chestsGeneral1() {
            table("chests/general_1",
                    pool(uniform(2, 4),
                            item("minecraft:bread", 1, count(uniform(1, 4))),
                            item("minecraft:wheat", 1, count(uniform(3, 7))),
                            item("minecraft:cooked_porkchop", 1, count(uniform(1, 2))),
                            item("minecraft:gold_nugget", 1, count(uniform(2, 5))),
                            item("minecraft:apple", 1, count(uniform(1, 3))),
                            item("minecraft:lapis_lazuli", 1, count(uniform(1, 2))),
                            item("runes:healing_stone", 1, count(uniform(1, 10)))));
        }

        /**
         * The main pool's weights total 33. The weight-5 stick comes up 5 times in 33, and each
         * iron weapon or shield 1 time in 33, over one or two rolls. The scroll pool yields a
         * scroll 1 time in 8. The last pool picks a conditional entry 7 times in 22, from 15 empty
         * weight plus seven entries of weight 1.
         */
        private void chestsPaladinsTier1() {
            table("chests/paladins/tier1",
                    pool(uniform(1, 2),
                            item("minecraft:stick", 5, count(uniform(2, 4))),
                            item("minecraft:gold_nugget", 4, count(uniform(2, 6))),
                            item("minecraft:lapis_lazuli", 3, count(uniform(1, 2))),
                            item("minecraft:honeycomb", 3, count(uniform(1, 3))),
                            item("minecraft:iron_ingot", 2, count(uniform(1, 2))),
                            item("runes:healing_stone", 2, count(uniform(1, 8))),
                            item("minecraft:copper_ingot", 2, count(uniform(1, 2))),
                            item("minecraft:gold_ingot", 2, count(uniform(1, 2))),
                            item("paladins:stone_great_hammer", 3),
                            item("paladins:stone_claymore", 3),
                            item("paladins:iron_claymore", 1),
                            item("paladins:iron_great_hammer", 1),
                            item("paladins:iron_mace", 1),
                            item("paladins:iron_kite_shield", 1)),
                    pool(uniform(1, 1),
                            empty(7),
                            item("spell_engine:spell_scroll", 1, scroll(2, 2, 1, "#paladins:spell_scroll/paladin"))),
                    pool(uniform(1, 1),
                            empty(15),
                            conditional("jewelry:sapphire_ring", 1),
                            conditional("jewelry:sapphire_necklace", 1),
                            conditional("jewelry:citrine_ring", 1),
                            conditional("jewelry:citrine_necklace", 1),
                            conditional("relics_rpgs:jewel_figurine_citrine", 1),
                            conditional("relics_rpgs:jewel_figurine_sapphire", 1),
                            conditional("loot_n_explore:sweet_berry_punch", 1)));
        }

        /**
         * The main pool's weights total 32: materials 18, ghast tear 2, the four iron gear pieces
         * 8 and the four armor pieces 4. It is rolled one to three times. Scrolls come 1 time in
         * 6, and a conditional entry 8 times in 18.
         */
        private void chestsPaladinsTier2() {
            table("chests/paladins/tier2",
                    pool(uniform(1, 3),
                            item("minecraft:iron_ingot", 3, count(uniform(2, 5))),
                            item("minecraft:gold_ingot", 3, count(uniform(2, 5))),
                            item("minecraft:copper_ingot", 3, count(uniform(2, 5))),
                            item("runes:healing_stone", 3, count(uniform(1, 10))),
                            item("minecraft:chain", 3, count(uniform(2, 4))),
                            item("minecraft:honeycomb", 3, count(uniform(2, 5))),
                            item("minecraft:ghast_tear", 2, count(uniform(1, 2))),
                            item("paladins:iron_mace", 2),
                            item("paladins:iron_claymore", 2),
                            item("paladins:iron_great_hammer", 2),
                            item("paladins:iron_kite_shield", 2),
                            item("paladins:paladin_armor_head", 1),
                            item("paladins:paladin_armor_chest", 1),
                            item("paladins:paladin_armor_legs", 1),
                            item("paladins:paladin_armor_feet", 1)),
                    pool(uniform(1, 1),
                            empty(5),
                            item("spell_engine:spell_scroll", 1, scroll(2, 2, 1, "#paladins:spell_scroll/paladin"))),
                    pool(uniform(1, 1),
                            empty(10),
                            conditional("jewelry:sapphire_ring", 1),
                            conditional("jewelry:sapphire_necklace", 1),
                            conditional("jewelry:citrine_ring", 1),
                            conditional("jewelry:citrine_necklace", 1),
                            conditional("relics_rpgs:jewel_figurine_citrine", 1),
                            conditional("relics_rpgs:jewel_figurine_sapphire", 1),
                            conditional("loot_n_explore:sweet_berry_punch", 1),
                            conditional("loot_n_explore:potato_soup", 1)));
        }

        /**
         * The main pool's weights total 52, so a weight-4 material comes up 4 times in 52 and each
         * diamond or crusader piece 1 time in 52 per roll. Each gear entry is enchanted at levels
         * 1 to 13 only when its 35 percent chance passes. Bonus rolls add floor(0.25 times luck)
         * extra rolls, so luck 3 adds none and luck 4 adds one. Scrolls come 1 time in 4, and a
         * conditional entry 10 times in 18.
         */
        private void chestsPaladinsTier3() {
            table("chests/paladins/tier3",
                    pool(uniform(2, 3),
                            item("minecraft:copper_ingot", 4, count(uniform(1, 4))),
                            item("minecraft:gold_ingot", 4, count(uniform(1, 4))),
                            item("minecraft:iron_ingot", 4, count(uniform(1, 4))),
                            item("runes:healing_stone", 4, count(uniform(6, 16))),
                            item("minecraft:honeycomb", 4, count(uniform(2, 5))),
                            item("minecraft:ghast_tear", 4, count(uniform(2, 3))),
                            item("paladins:iron_mace", 3, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:iron_claymore", 3, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:iron_great_hammer", 3, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:iron_kite_shield", 3, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:paladin_armor_head", 2, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:paladin_armor_chest", 2, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:paladin_armor_legs", 2, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:paladin_armor_feet", 2, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:diamond_mace", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:diamond_claymore", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:diamond_great_hammer", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:diamond_kite_shield", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:crusader_armor_head", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:crusader_armor_chest", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:crusader_armor_legs", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:crusader_armor_feet", 1, enchant(1, 13).when(chance(0.35f))))
                            .setBonusRolls(constant(0.25f)),
                    pool(uniform(1, 1),
                            empty(3),
                            item("spell_engine:spell_scroll", 1, scroll(2, 3, 1, "#paladins:spell_scroll/paladin"))),
                    pool(uniform(1, 1),
                            empty(8),
                            conditional("jewelry:sapphire_ring", 1),
                            conditional("jewelry:sapphire_necklace", 1),
                            conditional("jewelry:citrine_ring", 1),
                            conditional("jewelry:citrine_necklace", 1),
                            conditional("relics_rpgs:lesser_use_spell_power", 1),
                            conditional("relics_rpgs:lesser_use_health", 1),
                            conditional("relics_rpgs:lesser_melee_crit_chance", 1),
                            conditional("loot_n_explore:malt_extract", 1),
                            conditional("loot_n_explore:beet_rootbeer", 1),
                            conditional("loot_n_explore:holy_water", 1)));
        }

        /**
         * The main pool's weights total 26, and each of the eight diamond and crusader pieces
         * comes up 1 time in 26. Each is enchanted at levels 6 to 18 half the time. Bonus rolls
         * add floor(0.5 times luck), so luck 2 adds one roll. The scroll pool is an even split,
         * and a conditional entry comes 9 times in 12.
         */
        private void chestsPaladinsTier4() {
            table("chests/paladins/tier4",
                    pool(uniform(2, 4),
                            item("minecraft:iron_ingot", 3, count(uniform(3, 7))),
                            item("minecraft:gold_ingot", 3, count(uniform(3, 7))),
                            item("minecraft:copper_ingot", 3, count(uniform(3, 7))),
                            item("runes:healing_stone", 4, count(uniform(10, 20))),
                            item("minecraft:ghast_tear", 3, count(uniform(2, 3))),
                            item("minecraft:diamond", 2, count(uniform(1, 4))),
                            item("paladins:diamond_mace", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:diamond_claymore", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:diamond_great_hammer", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:diamond_kite_shield", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:crusader_armor_head", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:crusader_armor_chest", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:crusader_armor_legs", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:crusader_armor_feet", 1, enchant(6, 18).when(chance(0.5f))))
                            .setBonusRolls(constant(0.5f)),
                    pool(uniform(1, 1),
                            empty(1),
                            item("spell_engine:spell_scroll", 1, scroll(3, 5, 1, "#paladins:spell_scroll/paladin"))),
                    pool(uniform(1, 1),
                            empty(3),
                            conditional("jewelry:netherite_sapphire_ring", 1),
                            conditional("jewelry:netherite_sapphire_necklace", 1),
                            conditional("jewelry:netherite_citrine_ring", 1),
                            conditional("jewelry:netherite_citrine_necklace", 1),
                            conditional("relics_rpgs:medium_proc_attack_damage", 1),
                            conditional("relics_rpgs:medium_proc_defense", 1),
                            conditional("relics_rpgs:medium_proc_healing_power", 1),
                            conditional("loot_n_explore:vital_drink", 1),
                            conditional("loot_n_explore:holy_water", 1)));
        }

        /**
         * The main pool's weights total 25. Gear is enchanted at levels 13 to 24 three times in
         * four. Bonus rolls add floor(0.75 times luck), so luck 2 adds one roll and luck 4 adds
         * three. The scroll and conditional pools have no empty entry, so every roll of them picks
         * the scroll entry and one of the ten conditional entries.
         */
        private void chestsPaladinsTier5() {
            table("chests/paladins/tier5",
                    pool(uniform(2, 4),
                            item("runes:healing_stone", 3, count(uniform(15, 26))),
                            item("minecraft:iron_ingot", 3, count(uniform(3, 7))),
                            item("minecraft:gold_ingot", 3, count(uniform(3, 7))),
                            item("minecraft:copper_ingot", 3, count(uniform(3, 7))),
                            item("minecraft:diamond", 2, count(uniform(3, 6))),
                            item("minecraft:ghast_tear", 2, count(uniform(3, 4))),
                            item("minecraft:golden_apple", 1),
                            item("paladins:diamond_mace", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:diamond_great_hammer", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:diamond_claymore", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:diamond_kite_shield", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:crusader_armor_head", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:crusader_armor_chest", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:crusader_armor_legs", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:crusader_armor_feet", 1, enchant(13, 24).when(chance(0.75f))))
                            .setBonusRolls(constant(0.75f)),
                    pool(uniform(1, 1),
                            item("spell_engine:spell_scroll", 1, scroll(4, 5, 1, "#paladins:spell_scroll/paladin"))),
                    pool(uniform(1, 1),
                            conditional("jewelry:netherite_sapphire_ring", 1),
                            conditional("jewelry:netherite_sapphire_necklace", 1),
                            conditional("jewelry:netherite_citrine_ring", 1),
                            conditional("jewelry:netherite_citrine_necklace", 1),
                            conditional("relics_rpgs:greater_perk_melee_stun", 1),
                            conditional("relics_rpgs:greater_perk_defense_block", 1),
                            conditional("relics_rpgs:greater_perk_shield_reset", 1),
                            conditional("relics_rpgs:greater_proc_defense_danger", 1),
                            conditional("loot_n_explore:vital_drink", 1),
                            conditional("loot_n_explore:holy_water", 1)));
        }

        /**
         * The main pool's weights total 33, so the holy wand comes up 1 time in 33 per roll. The
         * scroll pool hits 1 time in 8, and the conditional pool yields one of its four entries 4
         * times in 19.
         */
        private void chestsPriestsTier1() {
            // Follows the paladin tier 1 layout and its empty weights, but the main pool uses
            // priest gear and the scroll pool string names the priest group.
            table("chests/priests/tier1",
                    pool(uniform(1, 2),
                            item("minecraft:stick", 5, count(uniform(2, 4))),
                            item("minecraft:chain", 5, count(uniform(4, 8))),
                            item("minecraft:white_wool", 5, count(uniform(2, 6))),
                            item("minecraft:gold_nugget", 4, count(uniform(2, 6))),
                            item("minecraft:lapis_lazuli", 3, count(uniform(1, 2))),
                            item("minecraft:honeycomb", 3, count(uniform(1, 3))),
                            item("runes:healing_stone", 2, count(uniform(1, 8))),
                            item("minecraft:gold_ingot", 2, count(uniform(1, 2))),
                            item("paladins:acolyte_wand", 3),
                            item("paladins:holy_wand", 1)),
                    pool(uniform(1, 1),
                            empty(7),
                            item("spell_engine:spell_scroll", 1, scroll(2, 2, 1, "#paladins:spell_scroll/priest"))),
                    pool(uniform(1, 1),
                            empty(15),
                            conditional("jewelry:citrine_ring", 1),
                            conditional("jewelry:citrine_necklace", 1),
                            conditional("relics_rpgs:jewel_figurine_citrine", 1),
                            conditional("loot_n_explore:orange_juice", 1)));
        }

        /**
         * Same layout and empty weights as paladin tier 2, with one to three main rolls. A scroll
         * comes 1 time in 6, and a conditional entry 4 times in 14, from 10 empty weight plus four
         * entries of weight 1.
         */
        private void chestsPriestsTier2() {
            table("chests/priests/tier2",
                    pool(uniform(1, 3),
                            item("minecraft:chain", 3, count(uniform(4, 8))),
                            item("minecraft:gold_ingot", 3, count(uniform(2, 5))),
                            item("runes:healing_stone", 3, count(uniform(1, 10))),
                            item("minecraft:chain", 3, count(uniform(2, 4))),
                            item("minecraft:honeycomb", 3, count(uniform(2, 5))),
                            item("minecraft:ghast_tear", 2, count(uniform(1, 2))),
                            item("paladins:holy_wand", 2),
                            item("paladins:priest_robe_head", 1),
                            item("paladins:priest_robe_chest", 1),
                            item("paladins:priest_robe_legs", 1),
                            item("paladins:priest_robe_feet", 1)),
                    pool(uniform(1, 1),
                            empty(5),
                            item("spell_engine:spell_scroll", 1, scroll(2, 2, 1, "#paladins:spell_scroll/priest"))),
                    pool(uniform(1, 1),
                            empty(10),
                            conditional("jewelry:citrine_ring", 1),
                            conditional("jewelry:citrine_necklace", 1),
                            conditional("relics_rpgs:jewel_figurine_citrine", 1),
                            conditional("loot_n_explore:orange_juice", 1)));
        }

        /**
         * The main pool's weights total 39, so each weight-1 diamond wand or prior robe piece
         * comes up 1 time in 39 per roll. Gear is enchanted at levels 1 to 13 with a 35 percent
         * chance, and bonus rolls add floor(0.25 times luck). Scrolls come 1 time in 4, and a
         * conditional entry 8 times in 16.
         */
        private void chestsPriestsTier3() {
            table("chests/priests/tier3",
                    pool(uniform(2, 3),
                            item("minecraft:chain", 4, count(uniform(1, 4))),
                            item("minecraft:gold_ingot", 4, count(uniform(1, 4))),
                            item("runes:healing_stone", 4, count(uniform(6, 16))),
                            item("minecraft:honeycomb", 4, count(uniform(2, 5))),
                            item("minecraft:ghast_tear", 4, count(uniform(2, 3))),
                            item("paladins:holy_wand", 3, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:holy_staff", 3, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:priest_robe_head", 2, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:priest_robe_chest", 2, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:priest_robe_legs", 2, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:priest_robe_feet", 2, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:diamond_holy_wand", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:prior_robe_head", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:prior_robe_chest", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:prior_robe_legs", 1, enchant(1, 13).when(chance(0.35f))),
                            item("paladins:prior_robe_feet", 1, enchant(1, 13).when(chance(0.35f))))
                            .setBonusRolls(constant(0.25f)),
                    pool(uniform(1, 1),
                            empty(3),
                            item("spell_engine:spell_scroll", 1, scroll(2, 3, 1, "#paladins:spell_scroll/priest"))),
                    pool(uniform(1, 1),
                            empty(8),
                            conditional("jewelry:citrine_ring", 1),
                            conditional("jewelry:citrine_necklace", 1),
                            conditional("relics_rpgs:lesser_use_spell_power", 1),
                            conditional("relics_rpgs:lesser_use_spell_haste", 1),
                            conditional("relics_rpgs:lesser_proc_crit_damage", 1),
                            conditional("relics_rpgs:lesser_proc_frost_healing", 1),
                            conditional("loot_n_explore:sweet_chilli", 1),
                            conditional("loot_n_explore:holy_water", 1)));
        }

        /**
         * The main pool's weights total 20, and each of the five staff and prior robe entries
         * comes up 1 time in 20. Each has a half chance of being enchanted at levels 6 to 18.
         * Scrolls come 1 time in 2, and a conditional entry 6 times in 9.
         */
        private void chestsPriestsTier4() {
            table("chests/priests/tier4",
                    pool(uniform(2, 4),
                            item("minecraft:chain", 3, count(uniform(3, 5))),
                            item("minecraft:gold_ingot", 3, count(uniform(3, 7))),
                            item("runes:healing_stone", 4, count(uniform(10, 20))),
                            item("minecraft:ghast_tear", 3, count(uniform(2, 3))),
                            item("minecraft:diamond", 2, count(uniform(1, 4))),
                            item("paladins:diamond_holy_staff", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:prior_robe_head", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:prior_robe_chest", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:prior_robe_legs", 1, enchant(6, 18).when(chance(0.5f))),
                            item("paladins:prior_robe_feet", 1, enchant(6, 18).when(chance(0.5f))))
                            .setBonusRolls(constant(0.5f)),
                    pool(uniform(1, 1),
                            empty(1),
                            item("spell_engine:spell_scroll", 1, scroll(3, 5, 1, "#paladins:spell_scroll/priest"))),
                    pool(uniform(1, 1),
                            empty(3),
                            conditional("jewelry:netherite_citrine_ring", 1),
                            conditional("jewelry:netherite_citrine_necklace", 1),
                            conditional("relics_rpgs:medium_proc_spell_power", 1),
                            conditional("relics_rpgs:medium_proc_spell_haste", 1),
                            conditional("relics_rpgs:medium_proc_healing_power", 1),
                            conditional("loot_n_explore:holy_water", 1)));
        }

        /**
         * The main pool's weights total 16, so the golden apple comes up 1 time in 16 per roll.
         * With no empty entries, the last two pools always pick the scroll entry and one of the
         * five conditional entries.
         */
        private void chestsPriestsTier5() {
            table("chests/priests/tier5",
                    pool(uniform(2, 4),
                            item("runes:healing_stone", 3, count(uniform(15, 26))),
                            item("minecraft:gold_ingot", 3, count(uniform(3, 7))),
                            item("minecraft:diamond", 2, count(uniform(3, 6))),
                            item("minecraft:ghast_tear", 2, count(uniform(3, 4))),
                            item("minecraft:golden_apple", 1),
                            item("paladins:diamond_holy_staff", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:prior_robe_head", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:prior_robe_chest", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:prior_robe_legs", 1, enchant(13, 24).when(chance(0.75f))),
                            item("paladins:prior_robe_feet", 1, enchant(13, 24).when(chance(0.75f))))
                            .setBonusRolls(constant(0.75f)),
                    pool(uniform(1, 1),
                            item("spell_engine:spell_scroll", 1, scroll(4, 5, 1, "#paladins:spell_scroll/priest"))),
                    pool(uniform(1, 1),
                            conditional("jewelry:netherite_citrine_ring", 1),
                            conditional("jewelry:netherite_citrine_necklace", 1),
                            conditional("relics_rpgs:greater_perk_heal_cleanse", 1),
                            conditional("relics_rpgs:greater_perk_heal_danger", 1),
                            conditional("loot_n_explore:holy_water", 1)));
        }

        /**
         * A single roll picks one of two nested tables with equal weight. A chest therefore gets
         * either the paladin tier 1 loot or the priest tier 1 loot, each half the time, and the
         * chosen table is rolled with all of its pools.
         */
        private void chestsTier1() {
            table("chests/tier1",
                    pool(constant(1),
                            nested("evvelin:chests/paladins/tier1", 1),
                            nested("evvelin:chests/priests/tier1", 1)));
        }

        /**
         * The keys here are the evvelin paths that chestsPaladinsTier2() and chestsPriestsTier2()
         * export. Renaming either of those tables requires changing the matching key here.
         */
        private void chestsTier2() {
            table("chests/tier2",
                    pool(constant(1),
                            nested("evvelin:chests/paladins/tier2", 1),
                            nested("evvelin:chests/priests/tier2", 1)));
        }

        /**
         * An even split between the tier 3 class tables. The weights are relative, so raising the
         * paladin weight to 2 would make its table come up 2 times in 3.
         */
        private void chestsTier3() {
            table("chests/tier3",
                    pool(constant(1),
                            nested("evvelin:chests/paladins/tier3", 1),
                            nested("evvelin:chests/priests/tier3", 1)));
        }

        /**
         * Exactly one roll means exactly one of the tier 4 class tables is used per chest, never
         * both.
         */
        private void chestsTier4() {
            table("chests/tier4",
                    pool(constant(1),
                            nested("evvelin:chests/paladins/tier4", 1),
                            nested("evvelin:chests/priests/tier4", 1)));
        }

        /**
         * An even split between the tier 5 class tables, whose scroll and conditional pools have
         * no empty entries.
         */
        private void chestsTier5() {
            table("chests/tier5",
                    pool(constant(1),
                            nested("evvelin:chests/paladins/tier5", 1),
                            nested("evvelin:chests/priests/tier5", 1)));
        }
    }
}
