// Stand-in for Minecraft's LevelAccessor: what the mod's procedures ask of a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;

/**
 * Declares only the level queries and effects the mod uses, where the game's LevelAccessor has
 * many more.
 */
public interface LevelAccessor extends BlockGetter {
    boolean m_46859_(BlockPos pos);

    Holder<Biome> m_204166_(BlockPos pos);

    RegistryAccess m_9598_();

    RandomSource m_213780_();

    <T extends Entity> List<T> m_6443_(Class<T> entityClass, AABB area, Predicate<? super T> filter);

    void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
}
