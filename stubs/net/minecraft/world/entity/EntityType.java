// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public class EntityType<T extends Entity> {
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("minecraft:player");
    private EntityFactory<T> factory;
    private MobCategory category;
    private float width, height;
    // Set by the attribute creation event, read by each new living entity.
    public AttributeSupplier attributes;
    private EntityType(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
    public T m_20615_(Level level) { return factory.create(this, level); }
    public MobCategory m_20674_() { return category; }
    public float m_20678_() { return width; }
    public float m_20679_() { return height; }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
    public static class Builder<T extends Entity> {
        private EntityType<T> type;
        private Builder(EntityType<T> type) { this.type = type; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(new EntityType<>(factory, category)); }
        public Builder<T> m_20699_(float width, float height) { type.width = width; type.height = height; return this; }
        /**
         * This and the next method ignore their values; Minecraft stores them on the type.
         */
        public Builder<T> m_20702_(int range) { return this; }
        public Builder<T> m_20717_(int interval) { return this; }
        public EntityType<T> m_20712_(String id) { return type; }
    }
}
