// Stand-in for Forge's mod loader: finds each mod by its mods.toml, registers its subscribers, constructs it and posts the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    /** The stand-in's own packages, which the mod's jar leaves out. */
    private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");
    private static final Map<String, IEventBus> MOD_BUSES = new LinkedHashMap<>();

    /** Loads every mod on the classpath for that side and returns their ids. */
    public static List<String> load(Dist dist) {
        Map<String, List<Class<?>>> mods = findMods();
        mods.forEach((modId, classes) -> {
            IEventBus modBus = IEventBus.create();
            MOD_BUSES.put(modId, modBus);
            for (Class<?> subscriber : subscribers(classes, modId, dist))
                (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            for (Class<?> type : classes)
                if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId))
                    construct(type);
            postWithWork(modId, FMLConstructModEvent::new);
            Language.load(modId);
        });
        ForgeRegistries.all().forEach(registry -> postOnModBuses(new RegisterEvent(registry)));
        MOD_BUSES.keySet().forEach(modId -> postWithWork(modId, FMLCommonSetupEvent::new));
        postOnModBuses(new EntityAttributeCreationEvent());
        postOnModBuses(new EntityAttributeModificationEvent());
        if (dist == Dist.CLIENT) {
            postOnModBuses(new EntityRenderersEvent.RegisterLayerDefinitions());
            postOnModBuses(new EntityRenderersEvent.RegisterRenderers());
            postOnModBuses(new RegisterParticleProvidersEvent(Minecraft.m_91087_().particleEngine));
        }
        ForgeRegistries.CREATIVE_MODE_TABS.getKeys().forEach(id ->
                ForgeRegistries.CREATIVE_MODE_TABS.getValue(id).buildContents(ResourceKey.create(ForgeRegistries.CREATIVE_MODE_TABS.key(), id)));
        return List.copyOf(mods.keySet());
    }

    public static void postOnModBuses(Event event) {
        MOD_BUSES.forEach((modId, bus) -> {
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
            bus.post(event);
        });
    }

    /**
     * Posts to one mod's bus at a time, while Forge dispatches this event to mods in parallel.
     */
    private static void postWithWork(String modId, Supplier<ParallelDispatchEvent> eventFactory) {
        ParallelDispatchEvent event = eventFactory.get();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(MOD_BUSES.get(modId)));
        MOD_BUSES.get(modId).post(event);
        // Queued work runs right after this mod's listeners, while Forge runs it on the main
        // thread once all mods finish.
        event.runWork();
    }

    private static void construct(Class<?> modClass) {
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass.getName(), e);
        }
    }

    /** The classes the loader registers for that side: the mod's @Mod.EventBusSubscriber classes, less those limited to the other side. */
    public static List<Class<?>> subscribers(List<Class<?>> classes, String modId, Dist dist) {
        List<Class<?>> subscribers = new ArrayList<>();
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(dist))
                subscribers.add(type);
        }
        return subscribers;
    }

    /** Each mod id on the classpath with the classes beside its META-INF/mods.toml. */
    public static Map<String, List<Class<?>>> findMods() {
        Map<String, List<Class<?>>> mods = new LinkedHashMap<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Path toml = Path.of(url.toURI());
                Matcher matcher = MOD_ID.matcher(Files.readString(toml, StandardCharsets.UTF_8));
                // Only the first modId in each file is read, while Forge loads every [[mods]]
                // entry.
                if (matcher.find())
                    mods.put(matcher.group(1), scan(toml.getParent().getParent()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return mods;
    }

    private static List<Class<?>> scan(Path root) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('\\', '/');
                if (HOST_PACKAGES.stream().anyMatch(name::startsWith))
                    continue;
                try {
                    classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, ModLoader.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return classes;
    }
}
