/*
 * Drives a petrified entity toward its awakened form. A petrified entity flagged as generator is
 * removed on the server. One flagged as awakening gains one point of persistent awakening power
 * per call and emits dark dust. Once the stored power passes 90, it plays an explosion sound,
 * spawns the awakened entity at its block with a random facing, and removes itself on the server.
 */
package net.sytebex.procedures;

import net.sytebex.entity.PetrifiedUnbreakableEntity;
import net.sytebex.init.SytebexModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class UnbreakableAwakeningProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Both flag checks read the entity's synced data; an entity of any other type counts as
        // false and passes through untouched.
        if ((entity instanceof PetrifiedUnbreakableEntity petrified ? petrified.m_20088_().m_135370_(PetrifiedUnbreakableEntity.DATA_generator) : false)) {
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        }
        if ((entity instanceof PetrifiedUnbreakableEntity petrified ? petrified.m_20088_().m_135370_(PetrifiedUnbreakableEntity.DATA_IsAwakening) : false)) {
            // A missing key reads as 0, so the first call stores 1 and the counter first exceeds
            // 90 on the 91st call.
            entity.getPersistentData().m_128347_("awakeningpower", (entity.getPersistentData().m_128459_("awakeningpower") + 1));
            // Each near-black dust particle at scale 4 lands within 3 blocks horizontally and 0 to
            // 3.5 blocks above the feet, with tiny random drift.
            world.m_7106_(new DustParticleOptions(new Vector3f(0.09803922f, 0.09803922f, 0.09803922f), 4), (entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)), (entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 0, 3.5)), (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)),
                    Mth.m_216263_(RandomSource.m_216327_(), -0.01, 0.01), Mth.m_216263_(RandomSource.m_216327_(), -0.01, 0.01), Mth.m_216263_(RandomSource.m_216327_(), -0.01, 0.01));
            // once enough power has built up, replace the petrified form with the awakened one
            if (entity.getPersistentData().m_128459_("awakeningpower") > 90) {
                if (world instanceof Level _level)
                    _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 1, 1);
                if (world instanceof ServerLevel _serverLevel) {
                    // The spawn call can return null, hence the guard before the yaw is set to a
                    // random angle from 0 up to 360 degrees.
                    Entity entityToSpawn = SytebexModEntities.UNBREAKABLE.get().m_262496_(_serverLevel, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
                    if (entityToSpawn != null) {
                        entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                    }
                }
                if (!entity.m_9236_().m_5776_())
                    entity.m_146870_();
            }
        }
    }
}
