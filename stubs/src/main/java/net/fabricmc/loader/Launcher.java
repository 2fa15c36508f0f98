// Stand-in launcher that plays Fabric Loader and the game: it reads the mod's fabric.mod.json from the classpath,
// creates each entrypoint class named there and calls it. Modes: client, server, datagen DIR.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "";
        if (mode.equals("client")) {
            Level level = new Level();
            for (Map.Entry<ResourceLocation, EntityRenderer<?>> entry : startClient().entrySet()) {
                EntityRenderer<?> renderer = entry.getValue();
                System.out.println(entry.getKey() + (renderer == null ? ": no renderer" : ": " + renderer.getClass().getName()
                        + ", texture " + texture(renderer, BuiltInRegistries.ENTITY_TYPE.get(entry.getKey()).create(level))));
            }
        } else if (mode.equals("server")) {
            startServer();
            BuiltInRegistries.ENTITY_TYPE.keySet().forEach(System.out::println);
        } else if (mode.equals("datagen") && args.length == 2) {
            datagen(Path.of(args[1]));
        } else {
            System.err.println("usage: client | server | datagen DIR");
            System.exit(2);
        }
    }

    /** Registers the game's and the loaded mods' items, then calls the main entrypoints. */
    public static void startServer() throws IOException, ReflectiveOperationException {
        // Items come from the whitespace-separated ids in registered_items.txt, not from the
        // game's and mods' own registration as under Fabric Loader.
        try (InputStream in = resource("registered_items.txt")) {
            for (String id : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\s+")) {
                Registry.register(BuiltInRegistries.ITEM, ResourceLocation.parse(id), new Item());
            }
        }
        for (ModInitializer initializer : entrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
    }

    /** Starts as a client: the main and client entrypoints, then a renderer for every entity type, or null. */
    public static Map<ResourceLocation, EntityRenderer<?>> startClient() throws IOException, ReflectiveOperationException {
        startServer();
        for (ClientModInitializer initializer : entrypoints("client", ClientModInitializer.class)) {
            initializer.onInitializeClient();
        }
        Map<ResourceLocation, EntityRenderer<?>> renderers = new LinkedHashMap<>();
        EntityRendererProvider.Context context = new EntityRendererProvider.Context();
        // Every renderer is built here once, right after the client entrypoints, whereas the game
        // builds them when it reloads resources.
        for (ResourceLocation id : BuiltInRegistries.ENTITY_TYPE.keySet()) {
            EntityRendererProvider<?> provider = EntityRendererRegistry.get(BuiltInRegistries.ENTITY_TYPE.get(id));
            renderers.put(id, provider == null ? null : provider.create(context));
        }
        return renderers;
    }

    /** Starts as a client, calls the fabric-datagen entrypoints and writes what their providers generate. */
    public static void datagen(Path outputFolder) throws IOException, ReflectiveOperationException {
        startClient();
        FabricDataGenerator generator = new FabricDataGenerator(outputFolder);
        for (DataGeneratorEntrypoint entrypoint : entrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            entrypoint.onInitializeDataGenerator(generator);
        }
        generator.run();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ResourceLocation texture(EntityRenderer renderer, Entity entity) {
        return renderer.getTextureLocation(entity);
    }

    private static <T> List<T> entrypoints(String name, Class<T> type) throws IOException, ReflectiveOperationException {
        JsonObject mod;
        // Only the first fabric.mod.json on the classpath is read, so only that mod's entrypoints
        // run; Fabric Loader collects them from every loaded mod.
        try (InputStream in = resource("fabric.mod.json")) {
            mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        List<T> instances = new ArrayList<>();
        JsonArray classes = mod.getAsJsonObject("entrypoints").getAsJsonArray(name);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        for (int i = 0; classes != null && i < classes.size(); i++) {
            // Entries are taken as class names only, each built through its no-argument
            // constructor; Fabric Loader's default adapter also accepts static methods and fields.
            instances.add(type.cast(Class.forName(classes.get(i).getAsString(), true, loader).getDeclaredConstructor().newInstance()));
        }
        return instances;
    }

    private static InputStream resource(String name) throws IOException {
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " is not on the classpath");
        }
        return in;
    }
}
