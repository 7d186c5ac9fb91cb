// Stand-in for Minecraft's EntityType: the builder's values, creating and spawning entities, the client factory.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<ServerPlayer> PLAYER = Builder.<ServerPlayer>m_20704_((type, level) -> new ServerPlayer((ServerLevel) level), MobCategory.MISC)
            .m_20699_(0.6F, 1.8F).m_20712_("player");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final boolean fireImmune;
    private final float width;
    private final float height;
    private final boolean velocityUpdates;
    private final int trackingRange;
    private final int updateInterval;
    @Nullable
    private final BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;
    private Class<? extends Entity> baseClass;

    private EntityType(Builder<T> builder) {
        this.factory = builder.factory;
        this.category = builder.category;
        this.fireImmune = builder.fireImmune;
        this.width = builder.width;
        this.height = builder.height;
        this.velocityUpdates = builder.velocityUpdates;
        this.trackingRange = builder.trackingRange;
        this.updateInterval = builder.updateInterval;
        this.clientFactory = builder.clientFactory;
    }

    @Nullable
    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    /** Makes an entity of this type at the bottom centre of the block and adds it to the level. */
    @Nullable
    public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = m_20615_(level);
        if (entity == null)
            return null;
        // The spawn reason is unused and the entity keeps its yaw here; Minecraft's spawn also
        // turns it to a random yaw and prepares a Mob before adding it.
        entity.m_6034_(pos.x + 0.5, pos.y, pos.z + 0.5);
        level.m_7967_(entity);
        return entity;
    }

    /** The class of the entity this type's factory makes. */
    public Class<? extends Entity> m_142225_() {
        // Here the class comes from building one entity in a fresh overworld level, then it is
        // cached; Minecraft's getBaseClass returns Entity.class for every type.
        if (baseClass == null)
            baseClass = factory.create(this, new ServerLevel(true)).getClass();
        return baseClass;
    }

    /** What the client does with a spawn packet for this type: its client factory makes the entity. */
    public T customClientSpawn(PlayMessages.SpawnEntity packet, Level level) {
        return clientFactory.apply(packet, level);
    }

    public boolean fireImmune() {
        return fireImmune;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return id == null ? "entity.unregistered" : "entity." + id.getNamespace() + "." + id.m_135815_();
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private boolean fireImmune;
        private float width = 0.6F;
        private float height = 1.8F;
        private boolean velocityUpdates;
        private int trackingRange;
        private int updateInterval;
        private BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20719_() {
            this.fireImmune = true;
            return this;
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> setShouldReceiveVelocityUpdates(boolean velocityUpdates) {
            this.velocityUpdates = velocityUpdates;
            return this;
        }

        public Builder<T> setTrackingRange(int trackingRange) {
            this.trackingRange = trackingRange;
            return this;
        }

        public Builder<T> setUpdateInterval(int updateInterval) {
            this.updateInterval = updateInterval;
            return this;
        }

        public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        /**
         * The id is ignored here; Minecraft uses it only to look up a data fixer, and the registry
         * name still comes from registration.
         */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(this);
        }
    }
}
