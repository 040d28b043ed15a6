// Does the host's part: loads the mod as Forge would, builds a small world, ticks it and prints what it saw.
import com.galvadex.mod.entity.*;
import com.galvadex.mod.registry.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import software.bernie.geckolib.renderer.*;

public class Example {
    public static void main(String[] args) throws Exception {
        // Every registry, tab and renderer lookup below reads what this loader set up, so it has
        // to be built first.
        ModLoader loader = new ModLoader(Dist.CLIENT);
        System.out.println("registered " + ForgeRegistries.BLOCKS.getEntries().keySet() + ForgeRegistries.ITEMS.getEntries().keySet()
                + ForgeRegistries.ENTITY_TYPES.getEntries().keySet() + ForgeRegistries.SOUND_EVENTS.getEntries().keySet());
        loader.tabContents.forEach((tab, items) -> System.out.println("tab " + tab.m_135782_() + " gets " + items.size() + " item"));
        // Entities draw from the level's generator, so seed 1 repeats the same run.
        ServerLevel level = new ServerLevel(1);
        // With no tag the spawn egg reports the type it spawns, which the tests expect to be the
        // penguin type.
        EntityType<?> type = ((SpawnEggItem) ModItems.PENGUIN_SPAWN_EGG.get()).m_43228_(null);
        for (int i = 0; i < 6; i++) {
            // i / 2 picks the ground, so each block is used twice; i = 3 gives the second block,
            // printed as ice, at light 4.
            level.m_7731_(BlockPos.m_274561_(0, 0, 0), List.of(Blocks.f_50125_, Blocks.f_50126_, Blocks.f_50069_).get(i / 2).m_49966_(), 3);
            level.light = i % 2 == 0 ? 15 : 4;
            // Spawning is tested one block above the placed ground.
            System.out.println("spawns on " + List.of("snow", "ice", "stone").get(i / 2) + " at light " + level.light + ": "
                    + SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), null));
        }
        // Ice around the origin with a pool east of it, grass further off.
        for (int x = -160; x <= 160; x++) {
            for (int z = -160; z <= 160; z++) {
                // Water fills x 6 to 9 with |z| at most 3, a 4 by 7 pool; the rest within 10 of
                // the origin on both axes is ice.
                Block block = x >= 6 && x <= 9 && Math.abs(z) <= 3 ? Blocks.f_49990_ : Math.max(Math.abs(x), Math.abs(z)) <= 10 ? Blocks.f_50126_ : Blocks.f_50440_;
                level.m_7731_(new BlockPos(x, 0, z), block.m_49966_(), 3);
                level.m_7731_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_(), 3);
            }
        }
        for (int i = 0; i < 5; i++) {
            PenguinEntity penguin = (PenguinEntity) type.m_20615_(level);
            // At x 5.5 each penguin stands on column 5, the ice right beside the pool's first
            // column at 6; z runs from -2 to 2.
            penguin.m_7678_(5.5, 1, i - 2, 0, 0);
            // As if saved with the laying cooldown nearly over; the last is a baby.
            CompoundTag tag = new CompoundTag();
            // Cooldowns of 0, 20, 40, 60 and 80 ticks.
            tag.m_128405_("EggLayingCooldown", 20 * i);
            penguin.m_7378_(tag);
            // A negative age marks a baby.
            penguin.m_146762_(i == 4 ? -24000 : 0);
            level.m_7967_(penguin);
        }
        LivingEntity first = (LivingEntity) level.entities.get(0);
        System.out.println("a penguin: health " + first.m_21223_() + ", speed " + first.m_21133_(Attributes.f_22279_));
        // Runs 8000 ticks unless the first argument gives a count; an argument that is not an
        // integer throws NumberFormatException.
        for (int tick = 0; tick < (args.length > 0 ? Integer.parseInt(args[0]) : 8000); tick++) {
            level.tick();
        }
        for (int z = -2; z <= 2; z++) {
            // An egg breaks, with its drop, once the ice under it melts.
            if (level.m_8055_(new BlockPos(5, 1, z)).m_60713_(ModBlocks.PENGUIN_EGGS.get()) && level.m_7731_(new BlockPos(5, 0, z), Blocks.f_49990_.m_49966_(), 3)) {
                System.out.println("egg laid at 5 1 " + z + ", broken when its ice melts: " + level.drops.size());
            }
        }
        var renderer = (GeoEntityRenderer<PenguinEntity>) ((EntityRendererProvider<PenguinEntity>) loader.renderers.get(type)).create(null);
        var processor = renderer.getGeoModel().getAnimationProcessor();
        for (Entity entity : level.entities) {
            PenguinEntity penguin = (PenguinEntity) entity;
            // Rendering sets the shared processor's animation and bone rotations, so it must come
            // before they are read for this penguin.
            renderer.m_7392_(penguin, 0, 0);
            System.out.printf("penguin at %.0f %.0f %.0f, baby %s, sliding %s: %s %s, head %.2f %.2f%n", penguin.m_20185_(), penguin.m_20186_(), penguin.m_20189_(),
                    penguin.m_6162_(), penguin.isSliding(), renderer.getGeoModel().getModelResource(penguin), processor.currentAnimation,
                    processor.getBone("Head").getRotX(), processor.getBone("Head").getRotY());
        }
        level.sounds.stream().distinct().forEach(System.out::println);
    }
}
