// FML stand-in: finds the mod by its mods.toml, constructs it and fires the loading events in order.
package net.minecraftforge.fml;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
public class ModLoader {
    public final EventBus modBus = new EventBus();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabContents = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers;
    public ModLoader(Dist dist) throws Exception {
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).resolve("../..").normalize();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, loader));
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) { type.getConstructor().newInstance(); }
        }
        // The subscriber's modid is ignored here, while FML registers only subscribers belonging
        // to the mod being loaded.
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Nothing fires game events on the Forge bus here.
            if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(dist)) { modBus.register(type); }
        }
        // Only these four registries get a RegisterEvent, while FML posts one for every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS)) { modBus.post(new RegisterEvent(registry)); }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) { tabContents.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab, new ArrayList<>())).getEntries()); }
        renderers = dist == Dist.CLIENT ? modBus.post(new EntityRenderersEvent.RegisterRenderers(new LinkedHashMap<>())).getRenderers() : Map.of();
        // As on the real client, an entity type without a renderer stops the game from starting.
        if (dist == Dist.CLIENT && !renderers.keySet().containsAll(ForgeRegistries.ENTITY_TYPES.getEntries().values())) { throw new IllegalStateException("An entity type has no renderer"); }
    }
}
