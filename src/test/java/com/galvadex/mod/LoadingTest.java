package com.galvadex.mod;

import static org.junit.jupiter.api.Assertions.*;

import com.galvadex.mod.registry.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class LoadingTest {
    static ModLoader loader;

    @BeforeAll
    static void load() throws Exception {
        loader = new ModLoader(Dist.CLIENT);
    }

    @Test
    void registersContent() {
        assertEquals(List.of(id("penguin_eggs")), List.copyOf(ForgeRegistries.BLOCKS.getEntries().keySet()));
        assertEquals(16, ForgeRegistries.ITEMS.getValue(id("penguin_egg")).m_41459_());
        assertNotNull(ForgeRegistries.ITEMS.getValue(id("penguin_spawn_egg")));
        assertSame(ModBlocks.PENGUIN_EGGS.get(), ((BlockItem) ForgeRegistries.ITEMS.getValue(id("penguin_eggs"))).m_40614_());
        EntityType<?> penguin = ForgeRegistries.ENTITY_TYPES.getValue(id("penguin"));
        EntityType<?> egg = ForgeRegistries.ENTITY_TYPES.getValue(id("penguin_egg"));
        assertEquals(List.of(0.6F, 1.1F, 0.25F, 0.25F), List.of(penguin.m_20678_(), penguin.m_20679_(), egg.m_20678_(), egg.m_20679_()));
        assertEquals(List.of(MobCategory.CREATURE, MobCategory.MISC), List.of(penguin.m_20674_(), egg.m_20674_()));
        assertEquals(List.of(id("penguin_idle"), id("penguin_hurt"), id("penguin_death"), id("penguin_step")),
                List.copyOf(ForgeRegistries.SOUND_EVENTS.getEntries().keySet()));
        assertThrows(NullPointerException.class, () -> DeferredRegister.create(ForgeRegistries.ITEMS, "penguin").register("unbound", () -> null).get());
    }

    @Test
    void createdPenguinHasItsAttributes() {
        LivingEntity penguin = ModEntities.PENGUIN.get().m_20615_(new ServerLevel(0));
        assertEquals(12, penguin.m_21223_());
        assertEquals(List.of(0.22, 20.0, 0.0), List.of(penguin.m_21133_(Attributes.f_22279_), penguin.m_21133_(Attributes.f_22277_), penguin.m_21133_(Attributes.f_22281_)));
    }

    @Test
    void eachItemGoesToItsTab() {
        assertEquals(List.of(ModItems.PENGUIN_SPAWN_EGG.get()), loader.tabContents.get(CreativeModeTabs.f_256731_));
        assertEquals(List.of(ModItems.PENGUIN_EGG.get()), loader.tabContents.get(CreativeModeTabs.f_256968_));
        assertEquals(List.of(ModItems.PENGUIN_EGGS.get()), loader.tabContents.get(CreativeModeTabs.f_256776_));
    }

    @Test
    void spawnsOnColdGroundInDaylight() {
        for (Block ground : List.of(Blocks.f_50125_, Blocks.f_50127_, Blocks.f_152499_, Blocks.f_50126_, Blocks.f_50354_, Blocks.f_50449_, Blocks.f_50568_, Blocks.f_50440_)) {
            assertTrue(spawns(ground, 9), ground::toString);
        }
        assertFalse(spawns(Blocks.f_50126_, 8));
        assertFalse(spawns(Blocks.f_50069_, 15));
    }

    @Test
    void spawnEggMakesBlackAndWhitePenguins() {
        SpawnEggItem egg = (SpawnEggItem) ModItems.PENGUIN_SPAWN_EGG.get();
        assertSame(ModEntities.PENGUIN.get(), egg.m_43228_(null));
        assertEquals(List.of(0x000000, 0xFFFFFF), List.of(egg.m_43211_(0), egg.m_43211_(1)));
    }

    private static boolean spawns(Block ground, int light) {
        ServerLevel level = new ServerLevel(0);
        level.m_7731_(BlockPos.m_274561_(0, 0, 0), ground.m_49966_(), 3);
        level.light = light;
        return SpawnPlacements.m_217074_(ModEntities.PENGUIN.get(), level, MobSpawnType.NATURAL, new BlockPos(0, 1, 0), level.f_46441_);
    }

    static ResourceLocation id(String path) {
        return new ResourceLocation("penguin", path);
    }
}
