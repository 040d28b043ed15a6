package com.galvadex.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.galvadex.mod.entity.*;
import com.galvadex.mod.registry.*;
import com.galvadex.mod.world.level.block.PenguinEggBlock;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.*;

class WorldTest {
    static final BlockPos EGG = new BlockPos(0, 1, 0);

    @BeforeAll
    static void load() throws Exception {
        new ModLoader(Dist.DEDICATED_SERVER);
    }

    // A floor with a water source north of the block under EGG.
    static ServerLevel world(long seed, Block floor) {
        ServerLevel level = new ServerLevel(seed);
        for (int x = -120; x <= 120; x++) {
            for (int z = -120; z <= 120; z++) {
                level.m_7731_(new BlockPos(x, 0, z), floor.m_49966_(), 3);
            }
        }
        level.m_7731_(new BlockPos(0, 0, -1), Blocks.f_49990_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, -1, -1), Blocks.f_50069_.m_49966_(), 3);
        return level;
    }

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

    static double speed(PenguinEntity penguin) {
        return Math.sqrt(penguin.m_20184_().m_165925_());
    }

    @Test
    void playerThrowsEggAlongItsLook() {
        ServerLevel level = world(0, Blocks.f_50126_);
        Player player = new Player(level);
        player.m_7678_(0.5, 1, 0.5, 90, 0);
        ItemStack stack = new ItemStack(ModItems.PENGUIN_EGG.get(), 2);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        PenguinEggProjectile egg = (PenguinEggProjectile) level.entities.get(0);
        assertSame(ModItems.PENGUIN_EGG.get(), egg.m_7846_().m_41720_());
        assertEquals(List.of(0.5, 0.5), List.of(egg.m_20185_(), egg.m_20189_()));
        assertEquals(-1.5, egg.m_20184_().f_82479_, 1e-6);
        assertEquals(1, stack.m_41613_());
        player.m_150110_().f_35937_ = true;
        stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
        assertEquals(List.of(2, 1), List.of(level.entities.size(), stack.m_41613_()));
    }

    @Test
    void eggHatchesOneInEightAndBreaks() {
        Set<Integer> broods = new TreeSet<>();
        int hatched = 0;
        ServerLevel level = new ServerLevel(0);
        level.m_7731_(BlockPos.m_274561_(0, 0, 0), Blocks.f_50069_.m_49966_(), 3);
        for (int i = 0; i < 800; i++) {
            level.entities.clear();
            level.particles.clear();
            PenguinEggProjectile egg = new PenguinEggProjectile(ModEntities.PENGUIN_EGG.get(), level);
            egg.m_7678_(0.5, 0.5, 0.5, 30, 0);
            level.m_7967_(egg);
            level.tick();
            for (var baby : level.entities) {
                PenguinEntity penguin = (PenguinEntity) baby;
                assertTrue(penguin.m_6162_() && penguin.m_146908_() == 30 && penguin.m_20185_() == 0.5);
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

    static boolean lays(Block floor, boolean water, int age) {
        ServerLevel level = new ServerLevel(0);
        level.m_7731_(EGG.m_7495_(), floor.m_49966_(), 3);
        level.m_7731_(new BlockPos(1, 0, 0), (water ? Blocks.f_49990_ : Blocks.f_50069_).m_49966_(), 3);
        for (int i = 0; i < 20; i++) {
            penguin(level, 0.5, 0.5, "EggLayingCooldown", "0").m_146762_(age);
            level.tick();
        }
        return level.m_8055_(EGG).m_60713_(ModBlocks.PENGUIN_EGGS.get());
    }

    @Test
    void laysOnIceBesideWater() {
        assertTrue(lays(Blocks.f_50126_, true, 0));
        assertFalse(lays(Blocks.f_50069_, true, 0));
        assertFalse(lays(Blocks.f_50126_, false, 0));
        assertFalse(lays(Blocks.f_50126_, true, -100));
    }

    @Test
    void guardsItsEggUntilItIsGone() {
        ServerLevel level = world(1, Blocks.f_50126_);
        level.m_7731_(EGG, ModBlocks.PENGUIN_EGGS.get().m_49966_(), 3);
        PenguinEntity penguin = penguin(level, 11.5, 0.5, "LaidEggX", "0", "LaidEggY", "1", "LaidEggZ", "0", "RoamingTicks", "3600");
        Vec3 egg = Vec3.m_82512_(EGG);
        tick(level, 60);
        assertTrue(penguin.m_20238_(egg) <= 6.25);
        int ticks = 0;
        while (penguin.m_146909_() <= 0 && ticks++ < 3000) {
            level.tick();
        }
        assertTrue(penguin.m_146909_() > 0 && penguin.m_20238_(egg) <= 6.25, "sits looking down at the egg");
        level.m_7731_(EGG, Blocks.f_50016_.m_49966_(), 3);
        tick(level, 100);
        assertTrue(penguin.m_20238_(egg) > 100, "marches once the egg is gone");
    }

    @Test
    void readyPenguinsMarchInLine() {
        ServerLevel level = world(3, Blocks.f_50126_);
        List<PenguinEntity> marchers = List.of(penguin(level, 0.5, 0.5, "RoamingTicks", "3600"), penguin(level, 3.5, 3.5), penguin(level, -4.5, -2.5));
        PenguinEntity guard = penguin(level, 2.5, -5.5, "LaidEggX", "0", "LaidEggY", "1", "LaidEggZ", "0");
        level.m_7731_(EGG, ModBlocks.PENGUIN_EGGS.get().m_49966_(), 3);
        tick(level, 20);
        PenguinEntity late = penguin(level, marchers.get(2).m_20185_(), marchers.get(2).m_20189_() + 1, "RoamingTicks", "3600");
        tick(level, 700);
        for (var p : level.entities) System.out.println(((PenguinEntity) p).m_20185_() + " " + ((PenguinEntity) p).m_20189_());
        double[] along = marchers.stream().mapToDouble(p -> Math.abs(p.m_20185_()) > Math.abs(p.m_20189_()) ? p.m_20185_() : p.m_20189_()).sorted().toArray();
        assertEquals(2, Math.abs(along[1] - along[0]), 0.5);
        assertEquals(2, Math.abs(along[2] - along[1]), 0.5);
        assertTrue(Math.abs(along[0]) > 90 && Math.abs(along[0]) < 110);
        assertTrue(late.m_20185_() * along[0] > 0 || late.m_20189_() * along[0] > 0, "the late one goes the same way");
        assertEquals(2.5, guard.m_20185_(), 1e-9);
        assertEquals(0, speed(marchers.get(0)), 1e-9);
    }

    @Test
    void slidesFasterOnIceUpToTheCap() {
        ServerLevel level = world(0, Blocks.f_50126_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        double ice = 0.98F * 0.91F;
        for (double[] slide : new double[][] {{0.2, 1.035}, {0.35, 1}, {0.1, 1}, {-0.05, 1.035}}) {
            penguin.m_6858_(slide[0] < 0);
            penguin.m_20334_(slide[0], 0, 0);
            level.tick();
            assertEquals(Math.abs(slide[0]) * ice * slide[1], speed(penguin), 1e-6);
        }
        ServerLevel stone = world(0, Blocks.f_50069_);
        PenguinEntity walker = penguin(stone, 0.5, 4.5);
        walker.m_20334_(0.2, 0, 0);
        stone.tick();
        assertEquals(0.2 * 0.6F * 0.91F, speed(walker), 1e-6);
    }

    @Test
    void panicsSprintingWhenHurt() {
        ServerLevel level = world(0, Blocks.f_50069_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        penguin.m_6469_(new DamageSource(), 1);
        level.tick();
        assertTrue(penguin.m_20142_() && speed(penguin) > 0);
        tick(level, 100);
        assertFalse(penguin.m_20142_());
    }

    @Test
    void playsItsSounds() {
        ServerLevel level = world(0, Blocks.f_50069_);
        PenguinEntity penguin = penguin(level, 0.5, 4.5);
        penguin.m_20334_(1, 0, 0);
        tick(level, 400);
        penguin.m_6469_(new DamageSource(), 1);
        penguin.m_6469_(new DamageSource(), 20);
        List<String> sounds = level.sounds.stream().map(s -> s.sound().m_11660_().m_135815_() + "@" + s.volume()).distinct().toList();
        assertEquals(List.of("step@0.15", "penguin_idle@1.0", "penguin_hurt@1.0", "penguin_death@1.0"), sounds);
        assertFalse(penguin.m_6084_());
    }

    @Test
    void savesItsStateAndDrawsAFreshCooldown() {
        ServerLevel level = new ServerLevel(0);
        String[] state = {"RoamingTicks", "12", "EggLayingCooldown", "34", "EggSittingCooldown", "56", "LaidEggX", "1", "LaidEggY", "2", "LaidEggZ", "3"};
        CompoundTag saved = penguin(level, 0, 0, state).m_20240_(new CompoundTag());
        for (int i = 0; i < state.length; i += 2) {
            assertEquals(Integer.parseInt(state[i + 1]), saved.m_128451_(state[i]));
        }
        assertTrue(saved.m_128471_("HasLaidEgg"));
        int cooldown = penguin(level, 0, 0).m_20240_(new CompoundTag()).m_128451_("EggLayingCooldown");
        assertTrue(cooldown >= 6000 && cooldown <= 12000);
    }

    @Test
    void eggBlockNeedsIceBesideWater() {
        ServerLevel level = world(0, Blocks.f_50126_);
        Block eggs = ModBlocks.PENGUIN_EGGS.get();
        assertEquals(new AABB(3 / 16.0, 0, 3 / 16.0, 13 / 16.0, 4 / 16.0, 13 / 16.0), eggs.m_5940_(eggs.m_49966_(), level, EGG, null).m_83215_());
        for (Block ice : List.of(Blocks.f_50126_, Blocks.f_50354_, Blocks.f_50568_, Blocks.f_50449_)) {
            level.m_7731_(EGG.m_7495_(), ice.m_49966_(), 3);
            assertTrue(PenguinEggBlock.canPlaceEggAt(level, EGG));
        }
        assertFalse(PenguinEggBlock.canPlaceEggAt(level, new BlockPos(0, 1, 3)), "no water beside");
        assertFalse(PenguinEggBlock.canPlaceEggAt(level, new BlockPos(1, 1, 1)), "water only diagonal");
        level.m_7731_(EGG, eggs.m_49966_(), 3);
        assertFalse(PenguinEggBlock.canPlaceEggAt(level, EGG), "occupied");
        level.m_7731_(new BlockPos(0, 1, 1), Blocks.f_50069_.m_49966_(), 3);
        assertTrue(level.m_8055_(EGG).m_60713_(eggs));
        level.m_7731_(EGG.m_7495_(), Blocks.f_50127_.m_49966_(), 3);
        assertTrue(level.m_8055_(EGG).m_60795_());
        assertEquals(List.of(eggs), level.drops);
    }
}
