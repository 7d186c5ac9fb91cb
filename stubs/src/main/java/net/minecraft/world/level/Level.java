// Stand-in for Minecraft's Level: blocks, entities, biome, registries, and a record of the particles, sounds and explosions asked of it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public static final TagKey<Biome> IS_OVERWORLD = TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("is_overworld"));
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    private final boolean clientSide;
    private final Holder<Biome> biome;
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<ParticleMade> particles = new ArrayList<>();
    public final List<SoundPlayed> sounds = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    /** An overworld level's biome carries minecraft:is_overworld; a nether level's does not. */
    protected Level(boolean clientSide, boolean overworld) {
        this.clientSide = clientSide;
        this.biome = new Holder.Reference<>(ResourceKey.create(Registries.f_256952_, new ResourceLocation(overworld ? "plains" : "nether_wastes")),
                overworld ? Set.of(IS_OVERWORLD) : Set.of());
    }

    public boolean m_5776_() {
        return clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        // A position never set reads as air. Minecraft's level reads the state from the loaded
        // chunk.
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    @Override
    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).isAir();
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        // Every position gets the one biome fixed at construction, unlike Minecraft, where the
        // biome depends on the position.
        return biome;
    }

    @Override
    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public DamageSource damageSource(ResourceKey<DamageType> type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
        return new DamageSource(registryAccess.m_175515_(Registries.f_268580_).m_246971_(type), directEntity, causingEntity);
    }

    @Override
    public RandomSource m_213780_() {
        return f_46441_;
    }

    /** Adds the entity; a player is seen by the entities there, and a new entity by the players there. */
    public boolean m_7967_(Entity entity) {
        // This always succeeds, even for an entity already in the list, and pairs every player
        // with every entity whatever the distance. Minecraft refuses an entity whose id is already
        // present and tracks by range.
        entities.add(entity);
        if (entity instanceof ServerPlayer player)
            List.copyOf(entities).forEach(other -> {
                if (other != player)
                    other.m_6457_(player);
            });
        else
            players().forEach(entity::m_6457_);
        return true;
    }

    public void removeEntity(Entity entity) {
        if (!entities.remove(entity))
            return;
        if (entity instanceof ServerPlayer player)
            List.copyOf(entities).forEach(other -> other.m_6452_(player));
        else
            players().forEach(entity::m_6452_);
    }

    private List<ServerPlayer> players() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    @Override
    public <T extends Entity> List<T> m_6443_(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
        return entities.stream().filter(entityClass::isInstance).map(entityClass::cast)
                .filter(entity -> entity.getBoundingBox().intersects(area) && filter.test(entity)).toList();
    }

    /** One tick of every entity here. */
    public void tick() {
        for (Entity entity : List.copyOf(entities))
            if (!entity.isRemoved()) {
                entity.tickCount++;
                entity.m_8119_();
            }
    }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        // This is recorded on either side. Minecraft's server level shows nothing for this call.
        particles.add(new ParticleMade(particle, x, y, z, 1));
    }

    @Override
    public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.x + 0.5, pos.y + 0.5, pos.z + 0.5, sound, source, volume, pitch);
    }

    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new SoundPlayed(sound, x, y, z, source, volume, pitch));
    }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        // This is only recorded: no block breaks and no entity is hurt or pushed, as they would be
        // in Minecraft.
        Explosion explosion = new Explosion(x, y, z, radius, interaction);
        explosions.add(explosion);
        return explosion;
    }

    public enum ExplosionInteraction {
        /**
         * Minecraft also has BLOCK, MOB and TNT.
         */
        NONE
    }

    public record ParticleMade(ParticleOptions particle, double x, double y, double z, int count) {
    }

    public record SoundPlayed(SoundEvent sound, double x, double y, double z, SoundSource source, float volume, float pitch) {
    }
}
