/*
 * Tests the chest loot tables in two ways: by running the whole data generation through Launcher,
 * and by a Probe subclass whose tables each test supplies as a lambda. Both ways write JSON files
 * into a fresh temporary folder, which the helpers read back and compare as parsed JSON trees with
 * expected text. The static import brings in the provider's builder helpers (pool, item, uniform,
 * constant and the rest), so the tests call them unqualified, exactly as the provider's own tables
 * do.
 */
package com.evvelin.datagen;

import static com.evvelin.datagen.ModLootTableProvider.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.Launcher;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLootTableProviderTest {
    /**
     * JUnit makes a new empty folder for each test method, so files written by one test never show
     * up in another.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        // Runs once before all tests so that the item registry is filled even for the Probe tests,
        // which do not go through Launcher.datagen; JUnit does not fix the order of the tests.
        Launcher.startServer();
    }

    @Test
    void datagenWritesTheChestTables() throws Exception {
        // Runs the full path: server start, client start, then the fabric-datagen entrypoints
        // writing into dir.
        Launcher.datagen(dir);
        Path chests = dir.resolve("data/evvelin/loot_table/chests");
        try (Stream<Path> files = Files.walk(chests)) {
            // Files.walk recurses into every subfolder of chests, and the directories are filtered
            // out, so the 17 counts table files only.
            assertEquals(17, files.filter(Files::isRegularFile).count());
        }
        // tier1 holds no items of its own: its single roll picks, at equal weight 1, one of the
        // paladins or priests tier1 tables by reference.
        assertEquals(json("""
                {"type": "minecraft:chest", "pools": [{"rolls": 1.0, "bonus_rolls": 0.0, "entries": [
                  {"type": "minecraft:loot_table", "value": "evvelin:chests/paladins/tier1", "weight": 1},
                  {"type": "minecraft:loot_table", "value": "evvelin:chests/priests/tier1", "weight": 1}]}]}"""),
                read(chests.resolve("tier1.json")));

        JsonObject paladins = read(chests.resolve("paladins/tier3.json"));
        JsonObject main = poolJson(paladins, 0);
        int weights = 0;
        for (JsonElement entry : main.getAsJsonArray("entries")) {
            weights += entry.getAsJsonObject().get("weight").getAsInt();
        }
        // With entry weights summing to 52, a single roll picks the copper ingot entry (weight 4)
        // 4 times in 52 on average.
        assertEquals(52, weights);
        // In the game, bonus rolls scale with the opener's luck, so luck 4 adds one roll (0.25 ×
        // 4) to this pool.
        assertEquals(0.25, main.get("bonus_rolls").getAsDouble());
        // The count is drawn uniformly from 1 to 4; "add": false makes it replace the stack size
        // rather than add to it.
        assertEquals(json("""
                {"type": "minecraft:item", "name": "minecraft:copper_ingot", "weight": 4, "functions": [{"function": "minecraft:set_count",
                  "count": {"type": "minecraft:uniform", "min": 1.0, "max": 4.0}, "add": false}]}"""), entryJson(main, 0));
        // Entry 6 is enchanted with 1 to 13 levels only when its random_chance of 0.35 passes.
        assertEquals(json("""
                {"type": "minecraft:item", "name": "paladins:iron_mace", "weight": 3, "functions": [{"function": "minecraft:enchant_with_levels",
                  "levels": {"type": "minecraft:uniform", "min": 1.0, "max": 13.0},
                  "conditions": [{"condition": "minecraft:random_chance", "chance": 0.35}]}]}"""), entryJson(main, 6));
        // The second pool's entry at index 1 carries one function; its exclude list is written
        // even when it is empty.
        assertEquals(json("""
                {"type": "minecraft:item", "name": "spell_engine:spell_scroll", "weight": 1, "functions": [{
                  "function": "mrpg_lib:specific_spell_scroll_pool", "pools": ["#paladins:spell_scroll/paladin"],
                  "tier_min": 2.0, "tier_max": 3.0, "count": 1.0, "exclude": []}]}"""), entryJson(poolJson(paladins, 1), 1));
        // The third pool's entry at index 1 is an entry of its own type, with only the item id and
        // weight and no functions.
        assertEquals(json("""
                {"type": "mrpg_lib:conditional_item", "item": "jewelry:sapphire_ring", "weight": 1}"""), entryJson(poolJson(paladins, 2), 1));
        // Unlike the main pool, the third pool keeps the default bonus_rolls of 0.
        assertEquals(0.0, poolJson(paladins, 2).get("bonus_rolls").getAsDouble());
    }

    @Test
    void helpersWriteTheirPartsOfATable() {
        // One table named probe with one pool: 1 to 2 rolls, a stick of weight 2 and an empty
        // entry of weight 5, so each roll gives nothing 5 times in 7.
        JsonObject table = generate(probe -> probe.table("probe",
                pool(uniform(1, 2),
                        item("minecraft:stick", 2, conditionalItem("jewelry:ruby_ring"),
                                count(constant(3)).when(killedByPlayer()).when(survivesExplosion())),
                        empty(5))));
        // Functions appear in argument order, and each when() appends one condition, in call
        // order, to the set_count function's conditions list.
        assertEquals(json("""
                {"type": "minecraft:chest", "pools": [{"rolls": {"type": "minecraft:uniform", "min": 1.0, "max": 2.0},
                  "bonus_rolls": 0.0, "entries": [
                    {"type": "minecraft:item", "name": "minecraft:stick", "weight": 2, "functions": [
                      {"function": "mrpg_lib:conditional_item", "item": "jewelry:ruby_ring"},
                      {"function": "minecraft:set_count", "count": 3.0, "add": false, "conditions": [
                        {"condition": "minecraft:killed_by_player"}, {"condition": "minecraft:survives_explosion"}]}]},
                    {"type": "minecraft:empty", "weight": 5}]}]}"""), table);
    }

    @Test
    void itemStopsOnAnUnregisteredIdWhileConditionalTakesIt() {
        // An id missing from the registered items makes item() throw while the table is being
        // generated, and the message must name that id.
        var error = assertThrows(IllegalStateException.class,
                () -> generate(probe -> probe.table("probe", pool(constant(1), item("minecraft:gold_nuget", 1)))));
        assertTrue(error.getMessage().contains("minecraft:gold_nuget"), error.getMessage());

        // conditional() keeps the id as given without a lookup, so the same misspelled id passes
        // through into the entry's item field.
        JsonObject table = generate(probe -> probe.table("probe", pool(constant(1), conditional("minecraft:gold_nuget", 1))));
        assertEquals("minecraft:gold_nuget", entryJson(poolJson(table, 0), 0).get("item").getAsString());
    }

    @Test
    void tablePutsThePathUnderEvvelinAndWritesATableWithoutPools() throws Exception {
        // table() takes only a path; the provider puts it in the evvelin namespace, so
        // chests/nothing is written to data/evvelin/loot_table/chests/nothing.json.
        new Probe(dir, probe -> probe.table("chests/nothing")).run();
        assertEquals(json("""
                {"type": "minecraft:chest", "pools": []}"""), read(dir.resolve("data/evvelin/loot_table/chests/nothing.json")));
    }

    /**
     * The lambda must declare a table named probe; if it does not, read finds no file and throws
     * UncheckedIOException.
     */
    private JsonObject generate(Consumer<Probe> tables) {
        new Probe(dir, tables).run();
        return read(dir.resolve("data/evvelin/loot_table/probe.json"));
    }

    private static JsonObject read(Path file) {
        try {
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (java.io.IOException e) {
            // Wrapping the checked exception lets read be called inside expressions and lambdas.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Comparing parsed trees ignores whitespace and key order, while array order still counts.
     */
    private static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    private static JsonObject poolJson(JsonObject table, int index) {
        // An index past the end throws IndexOutOfBoundsException, and the test fails at that
        // point.
        return table.getAsJsonArray("pools").get(index).getAsJsonObject();
    }

    private static JsonObject entryJson(JsonObject pool, int index) {
        return pool.getAsJsonArray("entries").get(index).getAsJsonObject();
    }

    /** A provider whose tables the test describes. */
    private static final class Probe extends ModLootTableProvider {
        private final Consumer<Probe> tables;

        Probe(Path dir, Consumer<Probe> tables) {
            // The registry lookup is an already completed null future, and the chest parameter set
            // is why every table written has type minecraft:chest.
            super(new FabricDataOutput(dir), CompletableFuture.completedFuture(null), LootContextParamSets.CHEST);
            this.tables = tables;
        }

        @Override
        protected void generate() {
            // Hands the provider itself to the test's lambda, which declares tables by calling
            // table() on it.
            tables.accept(this);
        }
    }
}
