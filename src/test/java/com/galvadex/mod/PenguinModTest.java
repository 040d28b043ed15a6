/*
 * JUnit 5 tests that load the mod once through ModLoader as a client, then check its
 * registrations, items, penguin behaviour, egg block, renderer and shipped resources. Tests that
 * need a world make a ServerLevel seeded 0, and entities draw from the level's generator, so
 * random outcomes repeat between runs. world() lays a flat floor with one water source, penguin()
 * loads a penguin from int pairs as if from a save, and tick() returns the level so that ticks can
 * run inside an expression. Most tests compare several values at once through one check() string.
 */
package com.galvadex.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.galvadex.mod.entity.*;
import com.galvadex.mod.registry.*;
import com.galvadex.mod.world.level.block.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.renderer.*;

class PenguinModTest {
    /**
     * Egg spot for several tests; the block supporting it is (0, 0, 0), and world() puts water at
     * (0, 0, -1), straight north of that block.
     */
    static final BlockPos EGG = new BlockPos(0, 1, 0);
    static ModLoader loader;

    @BeforeAll
    static void load() throws Exception {
        loader = new ModLoader(Dist.CLIENT);
    }

    static void check(String expected, Object... actual) {
        // Each value goes through String.valueOf and the results are joined by single spaces, so
        // check("1 true", 1, true) passes and a null prints as null.
        assertEquals(expected, Arrays.stream(actual).map(String::valueOf).collect(Collectors.joining(" ")));
    }

    // The water source is beside the block under EGG.
    static ServerLevel world(Block floor) {
        ServerLevel level = new ServerLevel(0);
        // 241 by 241 columns at y 0, from -120 to 120; only (0, 0, -1) is water.
        for (int x = -120; x <= 120; x++) {
            for (int z = -120; z <= 120; z++) {
                level.m_7731_(new BlockPos(x, 0, z), (x == 0 && z == -1 ? Blocks.f_49990_ : floor).m_49966_(), 3);
            }
        }
        return level;
    }

    // Loads a penguin from a tag of the given ints, as from a saved world.
    static PenguinEntity penguin(ServerLevel level, double x, double z, String... ints) {
        PenguinEntity penguin = ModEntities.PENGUIN.get().m_20615_(level);
        penguin.m_7678_(x, 1, z, 0, 0);
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < ints.length; i += 2) {
            // Arguments come in key and value pairs: an odd count throws at ints[i + 1], and a
            // value that is not an integer throws NumberFormatException.
            tag.m_128405_(ints[i], Integer.parseInt(ints[i + 1]));
        }
        // HasLaidEgg is true exactly when LaidEggY is given, which matches a penguin saved with
        // egg coordinates.
        tag.m_128379_("HasLaidEgg", tag.m_128441_("LaidEggY"));
        penguin.m_7378_(tag);
        level.m_7967_(penguin);
        return penguin;
    }

    static ServerLevel tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
        return level;
    }

    static double speed(Entity entity) {
        return Math.sqrt(entity.m_20184_().m_165925_());
    }

    @Test
    void registersItsContent() {
        EntityType<?> penguin = ModEntities.PENGUIN.get();
        EntityType<?> egg = ModEntities.PENGUIN_EGG.get();
        // Expects the four registries' keys, 16 from the egg item's m_41459_, and the eggs block
        // item tied to the eggs block. Then come width, height and category: 0.6, 1.1 and CREATURE
        // for the penguin, 0.25, 0.25 and MISC for the egg.
        check("[penguin:penguin_eggs] [penguin:penguin_spawn_egg, penguin:penguin_egg, penguin:penguin_eggs] [penguin:penguin, penguin:penguin_egg] "
                + "[penguin:penguin_idle, penguin:penguin_hurt, penguin:penguin_death, penguin:penguin_step] 16 true 0.6 1.1 CREATURE 0.25 0.25 MISC",
                ForgeRegistries.BLOCKS.getEntries().keySet(), ForgeRegistries.ITEMS.getEntries().keySet(), ForgeRegistries.ENTITY_TYPES.getEntries().keySet(),
                ForgeRegistries.SOUND_EVENTS.getEntries().keySet(), ModItems.PENGUIN_EGG.get().m_41459_(), ((BlockItem) ModItems.PENGUIN_EGGS.get()).m_40614_()
                == ModBlocks.PENGUIN_EGGS.get(), penguin.m_20678_(), penguin.m_20679_(), penguin.m_20674_(), egg.m_20678_(), egg.m_20679_(), egg.m_20674_());
    }

    @Test
    void createdPenguinHasItsAttributes() {
        LivingEntity penguin = ModEntities.PENGUIN.get().m_20615_(new ServerLevel(0));
        // A penguin that was only just created already holds these values, taken from the
        // attributes its type received during loading.
        check("12.0 0.22 20.0 0.0", penguin.m_21223_(), penguin.m_21133_(Attributes.f_22279_), penguin.m_21133_(Attributes.f_22277_), penguin.m_21133_(Attributes.f_22281_));
    }

    @Test
    void eachItemGoesToItsTab() {
        // Map equality means no other tab gets items and each of these three tabs gets exactly
        // one.
        assertEquals(Map.of(CreativeModeTabs.f_256731_, List.of(ModItems.PENGUIN_SPAWN_EGG.get()), CreativeModeTabs.f_256968_, List.of(ModItems.PENGUIN_EGG.get()),
                CreativeModeTabs.f_256776_, List.of(ModItems.PENGUIN_EGGS.get())), loader.tabContents);
    }

    @Test
    void spawnsOnColdGroundInDaylight() {
        ServerLevel level = new ServerLevel(0);
        for (Block ground : List.of(Blocks.f_50125_, Blocks.f_50127_, Blocks.f_152499_, Blocks.f_50126_, Blocks.f_50354_, Blocks.f_50449_, Blocks.f_50568_, Blocks.f_50440_, Blocks.f_50069_)) {
            level.m_7731_(EGG.m_7495_(), ground.m_49966_(), 3);
            for (level.light = 8; level.light < 10; level.light++) {
                // Light 8 always fails and light 9 passes on every ground but the last, so 8 of
                // the 18 checks spawn at EGG.
                assertEquals(level.light > 8 && ground != Blocks.f_50069_, SpawnPlacements.m_217074_(ModEntities.PENGUIN.get(), level, MobSpawnType.NATURAL, EGG, null));
            }
        }
    }

    @Test
    void spawnEggMakesBlackAndWhitePenguins() {
        SpawnEggItem egg = (SpawnEggItem) ModItems.PENGUIN_SPAWN_EGG.get();
        // A null tag gives the penguin type; m_43211_ gives 0 for 0 and 16777215, that is
        // 0xFFFFFF, for 1: the test's black and white.
        check("true 0 16777215", egg.m_43228_(null) == ModEntities.PENGUIN.get(), egg.m_43211_(0), egg.m_43211_(1));
    }

    @Test
    void playerThrowsEggAlongItsLook() {
        ServerLevel level = new ServerLevel(0);
        Player player = new Player(level);
        player.m_7678_(0.5, 1, 0.5, 90, 0);
        Item item = ModItems.PENGUIN_EGG.get();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item, 2));
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        // The first use, not in creative, took one of the two eggs; after this switch the second
        // use takes none, which leaves one.
        player.m_150110_().f_35937_ = true;
        item.m_7203_(level, player, InteractionHand.MAIN_HAND);
        PenguinEggProjectile egg = (PenguinEggProjectile) level.entities.get(0);
        // Yaw 90 with pitch 0 points along negative x, so launch speed 1.5 gives motion x -1.5;
        // the level holds two entities, one for each throw.
        check("true 0.5 0.5 -1.5 1 2", egg.m_7846_().m_41720_() == item, egg.m_20185_(), egg.m_20189_(), egg.m_20184_().f_82479_,
                player.m_21120_(InteractionHand.MAIN_HAND).m_41613_(), level.entities.size());
    }

    @Test
    void eggHatchesOneInEightAndBreaks() {
        ServerLevel level = world(Blocks.f_50069_);
        Map<Integer, Integer> broods = new TreeMap<>();
        for (int i = 0; i < 800; i++) {
            level.entities.clear();
            Entity egg = ModEntities.PENGUIN_EGG.get().m_20615_(level);
            egg.m_7678_(0.5, 0.5, 0.5, 30, 0);
            level.m_7967_(egg);
            // Babies stand where the egg broke, facing its way.
            level.tick();
            level.entities.forEach(baby -> assertTrue(((PenguinEntity) baby).m_6162_() && baby.m_146908_() == 30 && baby.m_20185_() == 0.5));
            broods.merge(level.entities.size(), 1, Integer::sum);
        }
        // Only 0, 1 or 4 babies occur; 6400 particles is 8 per egg; seven in eight of 800 eggs is
        // 700 empty ones, allowed to be off by under 30.
        check("[0, 1, 4] 6400 true", broods.keySet(), level.particles.size(), Math.abs(broods.get(0) - 700) < 30);
    }

    @Test
    void breedsOnFishIntoANewPenguin() {
        ServerLevel level = new ServerLevel(0);
        PenguinEntity penguin = penguin(level, 0, 0);
        // The first two items count as food and the penguin egg does not; m_142606_ must return a
        // new PenguinEntity, not the parent.
        check("true true false true", penguin.m_6898_(new ItemStack(Items.f_42526_, 1)), penguin.m_6898_(new ItemStack(Items.f_42527_, 1)),
                penguin.m_6898_(new ItemStack(ModItems.PENGUIN_EGG.get(), 1)), penguin.m_142606_(level, penguin) instanceof PenguinEntity baby && baby != penguin);
    }

    @Test
    void anAdultOnIceBesideWaterLaysABabyDoesNot() {
        for (int age : new int[] {0, -100}) {
            ServerLevel level = world(Blocks.f_50126_);
            for (int attempt = 0; attempt < 20; attempt++) {
                // Each attempt adds a penguin at EGG with no laying cooldown, sets its age after
                // it joins and ticks once; each age gets 20 tries in a fresh world.
                penguin(level, 0.5, 0.5, "EggLayingCooldown", "0").m_146762_(age);
                level.tick();
            }
            // Only the adult, with age 0, may leave an egg block at EGG.
            assertEquals(age == 0, level.m_8055_(EGG).m_60713_(ModBlocks.PENGUIN_EGGS.get()));
        }
    }

    @Test
    void guardsItsEggUntilItIsGone() {
        ServerLevel level = world(Blocks.f_50126_);
        level.m_7731_(EGG, ModBlocks.PENGUIN_EGGS.get().m_49966_(), 3);
        // Starts 11 blocks off, remembering an egg at EGG, with the 3600 roaming ticks that start
        // the march in readyPenguinsMarchInLine.
        PenguinEntity penguin = penguin(level, 11.5, 0.5, "LaidEggX", "0", "LaidEggY", "1", "LaidEggZ", "0", "RoamingTicks", "3600");
        for (int i = 0; penguin.m_146909_() <= 0 && i < 3000; i++) {
            level.tick();
        }
        // Back within 2.5 blocks, sitting and looking down at the egg, not marching; then free.
        boolean sits = penguin.m_146909_() > 0 && penguin.m_20238_(Vec3.m_82512_(EGG)) <= 6.25;
        level.m_7731_(EGG, Blocks.f_50016_.m_49966_(), 3);
        // The && runs the 100 ticks before the distance is measured; m_20238_ is squared, so > 100
        // means more than 10 blocks, just as 6.25 above means 2.5.
        check("true true", sits, tick(level, 100) != null && penguin.m_20238_(Vec3.m_82512_(EGG)) > 100);
    }

    @Test
    void readyPenguinsMarchInLine() {
        ServerLevel level = world(Blocks.f_50126_);
        penguin(level, 0.5, 0.5, "RoamingTicks", "3600");
        penguin(level, 3.5, 3.5);
        penguin(level, -4.5, -2.5);
        // tick(level, 20) is evaluated first, so this penguin joins 20 ticks after the others.
        PenguinEntity late = penguin(tick(level, 20), -10, -2, "RoamingTicks", "3600");
        // x + z orders all four penguins along one diagonal before the gaps between them are
        // measured.
        double[] along = tick(level, 700).entities.stream().mapToDouble(p -> p.m_20185_() + p.m_20189_()).sorted().toArray();
        // Stopped in a line 2 apart about 100 blocks off, the late one with them.
        check("2 2 2 true 0.0", Math.round(along[1] - along[0]), Math.round(along[2] - along[1]), Math.round(along[3] - along[2]), Math.abs(along[1]) > 95, speed(late));
    }

    @Test
    void slidesFasterOnIceUpToTheCap() {
        ServerLevel level = world(Blocks.f_50126_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        // {speed, boost}; a negative speed slides while sprinting; stone last.
        for (double[] slide : new double[][] {{0.2, 1.035}, {0.35, 1}, {0.1, 1}, {-0.05, 1.035}, {0.2, 0.6 / 0.98}}) {
            penguin.m_6858_(slide[0] < 0);
            penguin.m_20334_(slide[0], 0, 0);
            level.m_7731_(penguin.m_20183_().m_7495_(), (slide[1] < 1 ? Blocks.f_50069_ : Blocks.f_50126_).m_49966_(), 3);
            assertEquals(Math.abs(slide[0]) * 0.98F * 0.91F * slide[1], speed(tick(level, 1).entities.get(0)), 1e-6);
        }
    }

    @Test
    void panicsSprintingWhenHurt() {
        ServerLevel level = world(Blocks.f_50069_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        penguin.m_6469_(new DamageSource(), 1);
        // One tick after the hit it must be sprinting and moving; 100 ticks later it must no
        // longer be sprinting.
        boolean panics = tick(level, 1) != null && penguin.m_20142_() && speed(penguin) > 0;
        check("true false", panics, tick(level, 100) != null && penguin.m_20142_());
    }

    @Test
    void playsItsSounds() {
        ServerLevel level = world(Blocks.f_50069_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        penguin.m_20334_(1, 0, 0);
        tick(level, 400);
        penguin.m_6469_(new DamageSource(), 1);
        penguin.m_6469_(new DamageSource(), 20);
        // Sounds are listed as path@volume, each once in the order recorded, with the step at
        // 0.15; after the 20-point hit m_6084_ must be false.
        check("[step@0.15, penguin_idle@1.0, penguin_hurt@1.0, penguin_death@1.0] false",
                level.sounds.stream().map(s -> s.sound().m_11660_().m_135815_() + "@" + s.volume()).distinct().toList(), penguin.m_6084_());
    }

    @Test
    void savesItsStateAndDrawsAFreshCooldown() {
        CompoundTag saved = new CompoundTag();
        penguin(new ServerLevel(0), 0, 0, "RoamingTicks", "12", "EggLayingCooldown", "34", "EggSittingCooldown", "56", "LaidEggZ", "3", "LaidEggY", "2").m_7380_(saved);
        CompoundTag fresh = new CompoundTag();
        penguin(new ServerLevel(0), 0, 0).m_7380_(fresh);
        // The given values save back, and HasLaidEgg comes from the helper; a penguin loaded
        // without a cooldown must save one of at least 6000.
        check("12 34 56 3 2 true true", saved.m_128451_("RoamingTicks"), saved.m_128451_("EggLayingCooldown"), saved.m_128451_("EggSittingCooldown"),
                saved.m_128451_("LaidEggZ"), saved.m_128451_("LaidEggY"), saved.m_128471_("HasLaidEgg"), fresh.m_128451_("EggLayingCooldown") >= 6000);
    }

    @Test
    void eggBlockNeedsIceBesideWater() {
        ServerLevel level = world(Blocks.f_50568_);
        Block eggs = ModBlocks.PENGUIN_EGGS.get();
        List<Object> seen = new ArrayList<>();
        for (Block ice : List.of(Blocks.f_50126_, Blocks.f_50354_, Blocks.f_50449_, Blocks.f_50568_)) {
            level.m_7731_(EGG.m_7495_(), ice.m_49966_(), 3);
            // Each of the four blocks under EGG must take an egg; the last is the floor block
            // itself, so the checks below see the floor there.
            seen.add(PenguinEggBlock.canPlaceEggAt(level, EGG));
        }
        // Not where no water is beside the ice, or only diagonal to it.
        seen.addAll(List.of(PenguinEggBlock.canPlaceEggAt(level, new BlockPos(0, 1, 3)), PenguinEggBlock.canPlaceEggAt(level, new BlockPos(1, 1, 0)),
                eggs.m_5940_(null, level, EGG, null).m_83215_()));
        level.m_7731_(EGG, eggs.m_49966_(), 3);
        level.m_7731_(EGG.m_7495_(), Blocks.f_50127_.m_49966_(), 3);
        // The shape spans 3/16 to 13/16 across and is 0.25 high. Putting f_50127_ under a placed
        // egg breaks it: one eggs block drops, and m_60795_ then holds at EGG.
        check("[true, true, true, true, false, false, " + new AABB(3 / 16.0, 0, 3 / 16.0, 13 / 16.0, 0.25, 13 / 16.0) + "] [" + eggs + "] true", seen, level.drops, level.m_8055_(EGG).m_60795_());
    }

    @Test
    void rendersAdultAndBabyWithTheirAnimations() {
        var renderer = (GeoEntityRenderer<PenguinEntity>) ((EntityRendererProvider<PenguinEntity>) loader.renderers.get(ModEntities.PENGUIN.get())).create(null);
        var processor = renderer.getGeoModel().getAnimationProcessor();
        ServerLevel level = world(Blocks.f_50126_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        List<Object> seen = new ArrayList<>();
        for (double speed : new double[] {0, 0.05, 0.2}) {
            penguin.m_20334_(speed, 0, 0);
            // The 0 and 0.05 cases render without ticking, and only 0.2 ticks once first; in order
            // they must give idle, walk and slide.
            renderer.m_7392_((PenguinEntity) tick(level, speed > 0.1 ? 1 : 0).entities.get(0), 0, 0);
            seen.add(processor.currentAnimation);
        }
        penguin.f_20885_ = penguin.f_20883_ + 90;
        penguin.m_146926_(180);
        penguin.m_146762_(-1);
        renderer.m_7392_(penguin, 0, 0);
        // A head turned 90 degrees from the body with pitch 180 gives head bones π and π/2 as
        // floats; age -1 makes a baby, which takes the baby model.
        check("[animation.penguin.idle, animation.penguin.walk, animation.penguin.slide] 3.1415927 1.5707964 "
                + "penguin:geo/penguin_baby.geo.json", seen, processor.getBone("Head").getRotX(), processor.getBone("Head").getRotY(),
                renderer.getGeoModel().getModelResource(penguin));
    }

    @Test
    void shipsWhatTheHostReads() throws Exception {
        String names = read("assets/penguin/lang/en_us.json") + read("assets/penguin/sounds.json") + read("META-INF/mods.toml")
                + read("data/penguin/loot_tables/blocks/penguin_eggs.json") + read("pack.mcmeta");
        // (?s) lets . cross line breaks, so the names need only appear in this order across the
        // five joined files.
        assertTrue(names.matches("(?s).*item.penguin.penguin_spawn_egg.*item.penguin.penguin_egg\".*block.penguin.penguin_eggs.*entity.penguin.penguin\".*entity.penguin.penguin_egg"
                + ".*penguin_idle.*penguin_hurt.*penguin_death.*penguin_step.*\"forge\".*\"\\[1.20.1.*\"geckolib\".*penguin:penguin_eggs.*pack_format.*"));
        for (String file : List.of("models/item/penguin_spawn_egg.json", "models/item/penguin_egg.json", "models/item/penguin_eggs.json", "models/block/penguin_eggs.json",
                "blockstates/penguin_eggs.json", "textures/item/penguin_egg.png", "textures/block/penguin_eggs.png", "sounds/penguin_step.ogg")) {
            // A missing file gives a null stream, so readAllBytes throws and the test fails.
            read("assets/penguin/" + file);
        }
    }

    static String read(String path) throws Exception {
        // Decoded with the platform's default charset.
        return new String(PenguinModTest.class.getResourceAsStream("/" + path).readAllBytes());
    }
}
