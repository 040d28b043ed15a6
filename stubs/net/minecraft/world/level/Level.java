// Minecraft stand-in.
package net.minecraft.world.level;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.phys.*;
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
    /**
     * One light level serves every position, less the amount, where Minecraft mixes sky and block
     * light at the position.
     */
    public int m_45524_(BlockPos pos, int amount) { return Math.max(0, light - amount); }
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int y = 319;
        // The heightmap type is ignored: any non-air block counts, found by scanning down from
        // 319.
        while (y >= -64 && m_8055_(new BlockPos(x, y, z)).m_60795_()) { y--; }
        return y + 1;
    }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockState neighbour = m_8055_(pos.m_121945_(direction));
            // The flags are ignored and all six neighbours are always told, where Minecraft tells
            // them only when the flags ask for it.
            neighbour.m_60734_().m_6861_(neighbour, this, pos.m_121945_(direction), state.m_60734_(), pos, false);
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
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.m_20191_().m_82381_(box) && filter.test(entity)).collect(Collectors.toList());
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
