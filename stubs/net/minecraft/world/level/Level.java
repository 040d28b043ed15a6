// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelReader {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    public int light = 15;
    public final List<Entity> entities = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<Block> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public record PlayedSound(SoundEvent sound, float volume) {}
    protected Level(boolean clientSide, long seed) { f_46443_ = clientSide; f_46441_ = new RandomSource(seed); }
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
    public int m_45524_(BlockPos pos, int amount) { return Math.max(0, light - amount); }
    public int m_6924_(Heightmap.Types type, int x, int z) {
        for (int y = 319; y >= -64; y--) {
            if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) { return y + 1; }
        }
        return -64;
    }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) { blocks.remove(pos); } else { blocks.put(pos, state); }
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.m_121945_(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            neighbour.m_60734_().m_6861_(neighbour, this, neighbourPos, state.m_60734_(), pos, false);
        }
        return true;
    }
    public boolean m_46961_(BlockPos pos, boolean drop) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) { return false; }
        if (drop) { drops.add(state.m_60734_()); }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity))) { found.add(type.cast(entity)); }
        }
        return found;
    }
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { particles.add(particle); }
    // A client gets the event by packet; here it goes straight to the entity.
    public void m_7605_(Entity entity, byte id) { entity.m_7822_(id); }
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(sound, volume)); }
    public boolean m_5776_() { return f_46443_; }
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (entity.m_6084_()) { entity.m_8119_(); }
        }
        entities.removeIf(entity -> !entity.m_6084_());
    }
}
