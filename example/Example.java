// Does the host's part: loads the mod as Forge would, builds a small world, ticks it and prints what it saw.
import java.util.*;

import com.galvadex.mod.entity.PenguinEntity;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader loader = new ModLoader(Dist.CLIENT);
        System.out.println("blocks " + ForgeRegistries.BLOCKS.getEntries().keySet() + "\nitems " + ForgeRegistries.ITEMS.getEntries().keySet()
                + "\nentity types " + ForgeRegistries.ENTITY_TYPES.getEntries().keySet() + "\nsounds " + ForgeRegistries.SOUND_EVENTS.getEntries().keySet());
        loader.tabContents.forEach((tab, items) -> System.out.println("tab " + tab.m_135782_() + ": " + items.size() + " item(s)"));

        ServerLevel level = new ServerLevel(7);
        Item spawnEgg = ForgeRegistries.ITEMS.getValue(new ResourceLocation("penguin", "penguin_spawn_egg"));
        EntityType<?> type = ((SpawnEggItem) spawnEgg).m_43228_(null);
        PenguinEntity created = (PenguinEntity) type.m_20615_(level);
        System.out.printf("a penguin: health %.0f, speed %.2f, follow range %.0f%n", created.m_21223_(),
                created.m_21133_(Attributes.f_22279_), created.m_21133_(Attributes.f_22277_));
        Map<String, Block> grounds = new TreeMap<>(Map.of("snow", Blocks.f_50125_, "ice", Blocks.f_50126_, "stone", Blocks.f_50069_));
        for (var ground : grounds.entrySet()) {
            level.m_7731_(new BlockPos(0, 0, 0), ground.getValue().m_49966_(), 3);
            for (int light : new int[] {15, 4}) {
                level.light = light;
                System.out.println("spawn on " + ground.getKey() + " at light " + light + ": "
                        + SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), level.f_46441_));
            }
        }
        level.light = 15;

        // Ice around the origin with a pool east of it, grass further off.
        for (int x = -160; x <= 160; x++) {
            for (int z = -160; z <= 160; z++) {
                boolean pool = x >= 6 && x <= 9 && Math.abs(z) <= 3;
                Block block = pool ? Blocks.f_49990_ : Math.max(Math.abs(x), Math.abs(z)) <= 10 ? Blocks.f_50126_ : Blocks.f_50440_;
                level.m_7731_(new BlockPos(x, 0, z), block.m_49966_(), 3);
                level.m_7731_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_(), 3);
            }
        }
        for (int i = 0; i < 4; i++) {
            Entity penguin = type.m_20615_(level);
            penguin.m_7678_(5.5, 1, i - 1.5, 0, 0);
            // As if loaded from a save with the laying cooldown nearly over.
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("EggLayingCooldown", 20 * i);
            penguin.m_20258_(tag);
            level.m_7967_(penguin);
        }
        Player player = new Player(level);
        player.m_7678_(0, 1, -8, 0, 20);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("penguin", "penguin_egg")), 16));
        for (int tick = 0, ticks = args.length > 0 ? Integer.parseInt(args[0]) : 8000; tick < ticks; tick++) {
            if (tick < 16) {
                player.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
            }
            level.tick();
        }

        Block eggs = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("penguin", "penguin_eggs"));
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                BlockPos pos = new BlockPos(x, 1, z);
                if (level.m_8055_(pos).m_60713_(eggs)) {
                    System.out.println("egg block at " + pos + "; the ice under it melts");
                    level.m_7731_(pos.m_7495_(), Blocks.f_49990_.m_49966_(), 3);
                }
            }
        }
        System.out.println("egg blocks broken with a drop: " + level.drops.size() + "; particles: " + level.particles.size());
        for (Entity entity : level.entities) {
            if (entity instanceof PenguinEntity penguin) {
                var renderer = (GeoEntityRenderer<PenguinEntity>) ((EntityRendererProvider<PenguinEntity>) loader.renderers.get(type)).create(null);
                renderer.m_7392_(penguin, 0, 0);
                var model = renderer.getGeoModel();
                System.out.printf("penguin at %.1f %.1f %.1f%s%s: %s, %s, head %.2f %.2f%n", penguin.m_20185_(), penguin.m_20186_(),
                        penguin.m_20189_(), penguin.m_6162_() ? ", baby" : "", penguin.isSliding() ? ", sliding" : "",
                        model.getModelResource(penguin), model.getAnimationProcessor().currentAnimation,
                        model.getAnimationProcessor().getBone("Head").getRotX(), model.getAnimationProcessor().getBone("Head").getRotY());
            }
        }
        Map<String, Integer> sounds = new TreeMap<>();
        level.sounds.forEach(sound -> sounds.merge(sound.sound().m_11660_() + " at volume " + sound.volume(), 1, Integer::sum));
        System.out.println("sounds " + sounds);
    }
}
