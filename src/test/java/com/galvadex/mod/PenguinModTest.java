package com.galvadex.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.galvadex.mod.entity.*;
import com.galvadex.mod.registry.*;
import com.galvadex.mod.world.level.block.PenguinEggBlock;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.util.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class PenguinModTest {
    static final BlockPos EGG = new BlockPos(0, 1, 0);
    static ModLoader loader;

    @BeforeAll
    static void load() throws Exception {
        loader = new ModLoader(Dist.CLIENT);
    }

    // A floor with a water source north of the block under EGG.
    static ServerLevel world(Block floor) {
        ServerLevel level = new ServerLevel(0);
        for (int x = -120; x <= 120; x++) {
            for (int z = -120; z <= 120; z++) {
                level.m_7731_(new BlockPos(x, 0, z), floor.m_49966_(), 3);
            }
        }
        level.m_7731_(new BlockPos(0, 0, -1), Blocks.f_49990_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, -1, -1), Blocks.f_50069_.m_49966_(), 3);
        return level;
    }

    // Loads the penguin from a tag holding the given int values, as a saved world would.
    static PenguinEntity penguin(ServerLevel level, double x, double z, String... tagInts) {
        PenguinEntity penguin = ModEntities.PENGUIN.get().m_20615_(level);
        penguin.m_7678_(x, 1, z, 0, 0);
        CompoundTag tag = new CompoundTag();
        for (int i = 0; i < tagInts.length; i += 2) {
            tag.m_128405_(tagInts[i], Integer.parseInt(tagInts[i + 1]));
        }
        tag.m_128379_("HasLaidEgg", tag.m_128441_("LaidEggY"));
        penguin.m_20258_(tag);
        level.m_7967_(penguin);
        return penguin;
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    static double speed(Entity entity) {
        return Math.sqrt(entity.m_20184_().m_165925_());
    }

    static ResourceLocation id(String path) {
        return new ResourceLocation("penguin", path);
    }

    @Test
    void registersItsContent() {
        assertEquals(Set.of(id("penguin_eggs")), ForgeRegistries.BLOCKS.getEntries().keySet());
        assertEquals(Set.of(id("penguin_spawn_egg"), id("penguin_egg"), id("penguin_eggs")), ForgeRegistries.ITEMS.getEntries().keySet());
        assertEquals(16, ForgeRegistries.ITEMS.getValue(id("penguin_egg")).m_41459_());
        assertSame(ModBlocks.PENGUIN_EGGS.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(id("penguin_eggs"))).m_40614_());
        EntityType<?> penguin = ForgeRegistries.ENTITY_TYPES.getValue(id("penguin"));
        EntityType<?> egg = ForgeRegistries.ENTITY_TYPES.getValue(id("penguin_egg"));
        assertEquals(List.of(0.6F, 1.1F, MobCategory.CREATURE, 0.25F, 0.25F, MobCategory.MISC),
                List.of(penguin.m_20678_(), penguin.m_20679_(), penguin.m_20674_(), egg.m_20678_(), egg.m_20679_(), egg.m_20674_()));
        assertEquals(Set.of(id("penguin_idle"), id("penguin_hurt"), id("penguin_death"), id("penguin_step")), ForgeRegistries.SOUND_EVENTS.getEntries().keySet());
        assertThrows(NullPointerException.class, () -> DeferredRegister.create(ForgeRegistries.ITEMS, "penguin").register("unbound", () -> null).get());
    }

    @Test
    void createdPenguinHasItsAttributes() {
        LivingEntity penguin = ModEntities.PENGUIN.get().m_20615_(new ServerLevel(0));
        assertEquals(List.of(12.0, 0.22, 20.0, 0.0), List.of((double) penguin.m_21223_(), penguin.m_21133_(Attributes.f_22279_),
                penguin.m_21133_(Attributes.f_22277_), penguin.m_21133_(Attributes.f_22281_)));
    }

    @Test
    void eachItemGoesToItsTab() {
        assertEquals(Map.of(CreativeModeTabs.f_256731_, List.of(ModItems.PENGUIN_SPAWN_EGG.get()), CreativeModeTabs.f_256968_, List.of(ModItems.PENGUIN_EGG.get()),
                CreativeModeTabs.f_256776_, List.of(ModItems.PENGUIN_EGGS.get())), loader.tabContents);
    }

    static boolean spawns(Block ground, int light) {
        ServerLevel level = new ServerLevel(0);
        level.m_7731_(EGG.m_7495_(), ground.m_49966_(), 3);
        level.light = light;
        return SpawnPlacements.m_217074_(ModEntities.PENGUIN.get(), level, MobSpawnType.NATURAL, EGG, level.f_46441_);
    }

    @Test
    void spawnsOnColdGroundInDaylight() {
        for (Block ground : List.of(Blocks.f_50125_, Blocks.f_50127_, Blocks.f_152499_, Blocks.f_50126_, Blocks.f_50354_, Blocks.f_50449_, Blocks.f_50568_, Blocks.f_50440_)) {
            assertTrue(spawns(ground, 9));
        }
        assertFalse(spawns(Blocks.f_50126_, 8) || spawns(Blocks.f_50069_, 15));
    }

    @Test
    void spawnEggMakesBlackAndWhitePenguins() {
        SpawnEggItem egg = (SpawnEggItem) ModItems.PENGUIN_SPAWN_EGG.get();
        assertSame(ModEntities.PENGUIN.get(), egg.m_43228_(null));
        assertEquals(List.of(0x000000, 0xFFFFFF), List.of(egg.m_43211_(0), egg.m_43211_(1)));
    }

    @Test
    void playerThrowsEggAlongItsLook() {
        ServerLevel level = new ServerLevel(0);
        Player player = new Player(level);
        player.m_7678_(0.5, 1, 0.5, 90, 0);
        ItemStack stack = new ItemStack(ModItems.PENGUIN_EGG.get(), 2);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        PenguinEggProjectile egg = (PenguinEggProjectile) level.entities.get(0);
        assertSame(ModItems.PENGUIN_EGG.get(), egg.m_7846_().m_41720_());
        assertEquals(List.of(0.5, 0.5, -1.5, 1), List.of(egg.m_20185_(), egg.m_20189_(), egg.m_20184_().f_82479_, stack.m_41613_()));
        player.m_150110_().f_35937_ = true;
        stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(2, 1), List.of(level.entities.size(), stack.m_41613_()));
    }

    @Test
    void eggHatchesOneInEightAndBreaks() {
        ServerLevel level = new ServerLevel(0);
        level.m_7731_(BlockPos.m_274561_(0, 0, 0), Blocks.f_50069_.m_49966_(), 3);
        Set<Integer> broods = new TreeSet<>();
        int hatched = 0;
        for (int i = 0; i < 800; i++) {
            level.entities.clear();
            level.particles.clear();
            PenguinEggProjectile egg = new PenguinEggProjectile(ModEntities.PENGUIN_EGG.get(), level);
            egg.m_7678_(0.5, 0.5, 0.5, 30, 0);
            level.m_7967_(egg);
            level.tick();
            for (Entity baby : level.entities) {
                assertTrue(((PenguinEntity) baby).m_6162_() && baby.m_146908_() == 30 && baby.m_20185_() == 0.5);
            }
            broods.add(level.entities.size());
            hatched += level.entities.isEmpty() ? 0 : 1;
            assertEquals(8, level.particles.size());
            assertSame(ModItems.PENGUIN_EGG.get(), ((ItemParticleOption) level.particles.get(0)).stack().m_41720_());
        }
        assertEquals(Set.of(0, 1, 4), broods);
        assertEquals(100, hatched, 30);
    }

    @Test
    void breedsOnFishIntoANewPenguin() {
        ServerLevel level = new ServerLevel(0);
        PenguinEntity penguin = penguin(level, 0, 0);
        assertTrue(penguin.m_6898_(new ItemStack(Items.f_42526_, 1)) && penguin.m_6898_(new ItemStack(Items.f_42527_, 1)));
        assertFalse(penguin.m_6898_(new ItemStack(ModItems.PENGUIN_EGG.get(), 1)));
        assertNotSame(penguin, assertInstanceOf(PenguinEntity.class, penguin.m_142606_(level, penguin)));
    }

    static boolean lays(Block floor, Block besideFloor, int age) {
        ServerLevel level = new ServerLevel(0);
        level.m_7731_(EGG.m_7495_(), floor.m_49966_(), 3);
        level.m_7731_(new BlockPos(1, 0, 0), besideFloor.m_49966_(), 3);
        for (int i = 0; i < 20; i++) {
            penguin(level, 0.5, 0.5, "EggLayingCooldown", "0").m_146762_(age);
            level.tick();
        }
        return level.m_8055_(EGG).m_60713_(ModBlocks.PENGUIN_EGGS.get());
    }

    @Test
    void laysOnIceBesideWater() {
        assertTrue(lays(Blocks.f_50126_, Blocks.f_49990_, 0));
        assertFalse(lays(Blocks.f_50069_, Blocks.f_49990_, 0) || lays(Blocks.f_50126_, Blocks.f_50069_, 0) || lays(Blocks.f_50126_, Blocks.f_49990_, -100));
    }

    @Test
    void guardsItsEggUntilItIsGone() {
        ServerLevel level = world(Blocks.f_50126_);
        level.m_7731_(EGG, ModBlocks.PENGUIN_EGGS.get().m_49966_(), 3);
        PenguinEntity penguin = penguin(level, 11.5, 0.5, "LaidEggX", "0", "LaidEggY", "1", "LaidEggZ", "0", "RoamingTicks", "3600");
        Vec3 egg = Vec3.m_82512_(EGG);
        tick(level, 60);
        assertTrue(penguin.m_20238_(egg) <= 6.25);
        for (int i = 0; penguin.m_146909_() <= 0 && i < 3000; i++) {
            level.tick();
        }
        assertTrue(penguin.m_146909_() > 0 && penguin.m_20238_(egg) <= 6.25, "sits looking down at the egg");
        level.m_7731_(EGG, Blocks.f_50016_.m_49966_(), 3);
        tick(level, 100);
        assertTrue(penguin.m_20238_(egg) > 100, "marches once the egg is gone");
    }

    @Test
    void readyPenguinsMarchInLine() {
        ServerLevel level = world(Blocks.f_50126_);
        List<PenguinEntity> marchers = List.of(penguin(level, 0.5, 0.5, "RoamingTicks", "3600"), penguin(level, 3.5, 3.5), penguin(level, -4.5, -2.5));
        PenguinEntity guard = penguin(level, 2.5, -5.5, "LaidEggX", "0", "LaidEggY", "1", "LaidEggZ", "0");
        level.m_7731_(EGG, ModBlocks.PENGUIN_EGGS.get().m_49966_(), 3);
        tick(level, 20);
        PenguinEntity late = penguin(level, marchers.get(2).m_20185_(), marchers.get(2).m_20189_() + 1, "RoamingTicks", "3600");
        tick(level, 700);
        double[] along = marchers.stream().mapToDouble(p -> Math.abs(p.m_20185_()) > Math.abs(p.m_20189_()) ? p.m_20185_() : p.m_20189_()).sorted().toArray();
        assertEquals(2, along[1] - along[0], 0.5);
        assertEquals(2, along[2] - along[1], 0.5);
        assertTrue(Math.abs(along[1]) > 95 && Math.abs(along[1]) < 110 && speed(marchers.get(0)) == 0);
        assertTrue(late.m_20185_() * along[0] > 1000 || late.m_20189_() * along[0] > 1000, "the late one goes the same way");
        assertEquals(2.5, guard.m_20185_());
    }

    @Test
    void slidesFasterOnIceUpToTheCap() {
        ServerLevel level = world(Blocks.f_50126_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        // {speed, expected boost}; a negative speed slides while sprinting.
        for (double[] slide : new double[][] {{0.2, 1.035}, {0.35, 1}, {0.1, 1}, {-0.05, 1.035}}) {
            penguin.m_6858_(slide[0] < 0);
            penguin.m_20334_(slide[0], 0, 0);
            level.tick();
            assertEquals(Math.abs(slide[0]) * 0.98F * 0.91F * slide[1], speed(penguin), 1e-6);
        }
        ServerLevel stone = world(Blocks.f_50069_);
        PenguinEntity walker = penguin(stone, 0.5, 4.5);
        walker.m_20334_(0.2, 0, 0);
        stone.tick();
        assertEquals(0.2 * 0.6F * 0.91F, speed(walker), 1e-6);
    }

    @Test
    void panicsSprintingWhenHurt() {
        ServerLevel level = world(Blocks.f_50069_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        penguin.m_6469_(new DamageSource(), 1);
        level.tick();
        assertTrue(penguin.m_20142_() && speed(penguin) > 0);
        tick(level, 100);
        assertFalse(penguin.m_20142_());
    }

    @Test
    void playsItsSounds() {
        ServerLevel level = world(Blocks.f_50069_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        penguin.m_20334_(1, 0, 0);
        tick(level, 400);
        penguin.m_6469_(new DamageSource(), 1);
        penguin.m_6469_(new DamageSource(), 20);
        assertEquals(List.of("step@0.15", "penguin_idle@1.0", "penguin_hurt@1.0", "penguin_death@1.0"),
                level.sounds.stream().map(s -> s.sound().m_11660_().m_135815_() + "@" + s.volume()).distinct().toList());
        assertFalse(penguin.m_6084_());
    }

    @Test
    void savesItsStateAndDrawsAFreshCooldown() {
        String[] state = {"RoamingTicks", "12", "EggLayingCooldown", "34", "EggSittingCooldown", "56", "LaidEggX", "1", "LaidEggY", "2", "LaidEggZ", "3"};
        CompoundTag saved = penguin(new ServerLevel(0), 0, 0, state).m_20240_(new CompoundTag());
        for (int i = 0; i < state.length; i += 2) {
            assertEquals(Integer.parseInt(state[i + 1]), saved.m_128451_(state[i]));
        }
        assertTrue(saved.m_128471_("HasLaidEgg"));
        int cooldown = penguin(new ServerLevel(0), 0, 0).m_20240_(new CompoundTag()).m_128451_("EggLayingCooldown");
        assertTrue(cooldown >= 6000 && cooldown <= 12000);
    }

    @Test
    void eggBlockNeedsIceBesideWater() {
        ServerLevel level = world(Blocks.f_50126_);
        Block eggs = ModBlocks.PENGUIN_EGGS.get();
        assertEquals(new AABB(3 / 16.0, 0, 3 / 16.0, 13 / 16.0, 4 / 16.0, 13 / 16.0), eggs.m_5940_(eggs.m_49966_(), level, EGG, null).m_83215_());
        for (Block ice : List.of(Blocks.f_50126_, Blocks.f_50354_, Blocks.f_50568_, Blocks.f_50449_)) {
            level.m_7731_(EGG.m_7495_(), ice.m_49966_(), 3);
            assertTrue(PenguinEggBlock.canPlaceEggAt(level, EGG));
        }
        // No water beside the ice, water only diagonal to it.
        assertFalse(PenguinEggBlock.canPlaceEggAt(level, new BlockPos(0, 1, 3)) || PenguinEggBlock.canPlaceEggAt(level, new BlockPos(1, 1, 0)));
        level.m_7731_(EGG, eggs.m_49966_(), 3);
        assertFalse(PenguinEggBlock.canPlaceEggAt(level, EGG));
        level.m_7731_(new BlockPos(0, 1, 1), Blocks.f_50069_.m_49966_(), 3);
        assertTrue(level.m_8055_(EGG).m_60713_(eggs));
        level.m_7731_(EGG.m_7495_(), Blocks.f_50127_.m_49966_(), 3);
        assertEquals(List.of(true, List.of(eggs)), List.of(level.m_8055_(EGG).m_60795_(), level.drops));
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendersAdultAndBabyWithTheirAnimations() {
        assertEquals(Set.of(ModEntities.PENGUIN.get(), ModEntities.PENGUIN_EGG.get()), loader.renderers.keySet());
        var renderer = (GeoEntityRenderer<PenguinEntity>) ((EntityRendererProvider<PenguinEntity>) loader.renderers.get(ModEntities.PENGUIN.get())).create(null);
        var processor = renderer.getGeoModel().getAnimationProcessor();
        ServerLevel level = world(Blocks.f_50126_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        List<String> seen = new ArrayList<>();
        for (double speed : new double[] {0, 0.05, 0.2}) {
            penguin.m_20334_(speed, 0, 0);
            if (speed > 0.1) {
                level.tick();
            }
            renderer.m_7392_(penguin, 0, 0);
            seen.add(processor.currentAnimation);
        }
        assertEquals(List.of("animation.penguin.idle", "animation.penguin.walk", "animation.penguin.slide"), seen);
        penguin.f_20885_ = penguin.f_20883_ + 30;
        penguin.m_146926_(20);
        renderer.m_7392_(penguin, 0, 0);
        CoreGeoBone head = processor.getBone("Head");
        assertEquals(List.of((float) Math.toRadians(20), (float) Math.toRadians(30)), List.of(head.getRotX(), head.getRotY()));
        penguin.m_146762_(-1);
        renderer.m_7392_(penguin, 0, 0);
        assertEquals(id("geo/penguin_baby.geo.json"), renderer.getGeoModel().getModelResource(penguin));
    }

    static JsonObject json(String path) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(PenguinModTest.class.getResourceAsStream("/" + path), path))).getAsJsonObject();
    }

    @Test
    void shipsWhatTheHostReads() throws Exception {
        JsonObject lang = json("assets/penguin/lang/en_us.json");
        JsonObject sounds = json("assets/penguin/sounds.json");
        for (ResourceLocation item : ForgeRegistries.ITEMS.getEntries().keySet()) {
            json("assets/penguin/models/item/" + item.m_135815_() + ".json");
            assertTrue(lang.has("item.penguin." + item.m_135815_()) || lang.has("block.penguin." + item.m_135815_()));
        }
        for (ResourceLocation block : ForgeRegistries.BLOCKS.getEntries().keySet()) {
            json("assets/penguin/models/" + json("assets/penguin/blockstates/" + block.m_135815_() + ".json").toString().split("penguin:")[1].split("\"")[0] + ".json");
            assertTrue(json("data/penguin/loot_tables/blocks/" + block.m_135815_() + ".json").toString().contains("\"" + block + "\"") && lang.has("block.penguin." + block.m_135815_()));
        }
        for (ResourceLocation type : ForgeRegistries.ENTITY_TYPES.getEntries().keySet()) {
            assertTrue(lang.has("entity.penguin." + type.m_135815_()));
        }
        for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.getEntries().keySet()) {
            for (JsonElement file : sounds.getAsJsonObject(sound.m_135815_()).getAsJsonArray("sounds")) {
                assertNotNull(getClass().getResource("/assets/penguin/sounds/" + file.getAsString().substring(8) + ".ogg"));
            }
        }
        for (String texture : List.of("item/penguin_egg", "block/penguin_eggs")) {
            assertNotNull(getClass().getResource("/assets/penguin/textures/" + texture + ".png"));
        }
        String mods = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(mods.contains("modId=\"penguin\"") && mods.contains("modId=\"forge\"") && mods.contains("[1.20.1") && mods.contains("modId=\"geckolib\""));
        assertNotNull(getClass().getResource("/pack.mcmeta"));
    }
}
