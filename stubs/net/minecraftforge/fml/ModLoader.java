// Stand-in for FML's mod loading.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    public final IEventBus modBus = new EventBus();
    public final IEventBus forgeBus = new EventBus();
    public final Map<ResourceKey<CreativeModeTab>, List<ItemLike>> tabContents = new LinkedHashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers;
    public ModLoader(Dist dist) throws Exception {
        new FMLJavaModLoadingContext(modBus);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) { type.getConstructor().newInstance(); }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) { (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type); }
        }
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS,
                ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS)) { modBus.post(new RegisterEvent(registry)); }
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new SpawnPlacementRegisterEvent());
        for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) { tabContents.put(tab, modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries()); }
        renderers = dist == Dist.CLIENT ? modBus.post(new EntityRenderersEvent.RegisterRenderers()).getRenderers() : Map.of();
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getEntries().values()) {
            // As on the real client, an entity type without a renderer stops the game from starting.
            if (dist == Dist.CLIENT && !renderers.containsKey(type)) { throw new IllegalStateException("No renderer registered for " + type); }
        }
    }
}
