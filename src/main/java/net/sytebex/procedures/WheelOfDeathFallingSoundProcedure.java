/*
 * Handles a falling wheel entity. While the block just below it is air, it sometimes plays a
 * falling sound. It then damages every entity within one block of its position except wheels and
 * the Unbreakable. When it is in water or lava, it shows a particle puff and removes itself on the
 * server.
 */
package net.sytebex.procedures;

import java.util.Comparator;
import java.util.List;

import net.sytebex.entity.UnbreakableEntity;
import net.sytebex.entity.WheelOfDeathEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class WheelOfDeathFallingSoundProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // The roll is uniform between 0 and 6, so exceeding 5 happens about one call in six; the
        // sound pitch varies between 0.9 and 1.2.
        if (world.m_46859_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 0.2, entity.m_20189_())) && Mth.m_216263_(RandomSource.m_216327_(), 0, 6) > 5) {
            if (world instanceof Level _level)
                _level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sytebex:wheel_of_death_fall")), SoundSource.HOSTILE, 0.7f, (float) Mth.m_216263_(RandomSource.m_216327_(), 0.9, 1.2));
        }
        {
            // damage everything nearby except other wheels and the Unbreakable itself
            final Vec3 center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            // The box is the wheel's point grown by 1 block each way, a 2-block cube; results are
            // sorted nearest first, though every victim takes the same damage.
            List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(1.0), e -> true).stream().sorted(Comparator.comparingDouble(candidate -> candidate.m_20238_(center))).toList();
            for (Entity victim : found) {
                if (!(victim instanceof WheelOfDeathEntity) && !(victim instanceof UnbreakableEntity)) {
                    // Each victim takes 8 damage of a type looked up in the registry, with this
                    // wheel recorded as the cause.
                    victim.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268585_), entity), 8);
                }
            }
        }
        // Water and lava are checked separately with identical handling; the puff is a single
        // particle one block above the wheel.
        if (entity.m_20069_()) {
            world.m_7106_(ParticleTypes.f_123813_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 0, 0, 0);
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        }
        if (entity.m_20077_()) {
            world.m_7106_(ParticleTypes.f_123813_, entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_(), 0, 0, 0);
            if (!entity.m_9236_().m_5776_())
                entity.m_146870_();
        }
    }
}
