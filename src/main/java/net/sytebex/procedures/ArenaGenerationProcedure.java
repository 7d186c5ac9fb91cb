/*
 * Builds a boss arena around a generator entity and drives a petrified boss's awakening countdown.
 * When a PetrifiedUnbreakableEntity has DATA_generator set, four bastion_arena templates are
 * placed in a square around its x and z. Six fire spires, each of a randomly chosen kind, are
 * placed on a 42-block circle around the passed x and z, and then the generator is removed. The
 * build height depends on the minecraft:is_overworld tag at the entity's position: the entity's
 * own Y when the tag applies, fixed Y 30 otherwise. When DATA_IsAwakening is set, each call raises
 * a counter kept in the entity's persistent data, and once it passes 90 the petrified form is
 * replaced by a newly spawned UNBREAKABLE entity.
 */
package net.sytebex.procedures;

import net.sytebex.entity.PetrifiedUnbreakableEntity;
import net.sytebex.init.SytebexModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class ArenaGenerationProcedure {
	/**
	 * A null entity returns at once. The world must be a ServerLevel for any template to be placed
	 * or the boss to spawn, but the counter and dust particle steps run on any level, and the
	 * sound step on any Level.
	 */
	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double zpos = 0;
		double distance = 0;
		double xpos = 0;
		double rotation = 0;
		// Entities other than PetrifiedUnbreakableEntity read as false here, so only a flagged
		// petrified entity builds anything. The two flags are checked independently, so one call
		// can both build the arena and advance the awakening counter.
		if ((entity instanceof PetrifiedUnbreakableEntity petrified ? petrified.m_20088_().m_135370_(PetrifiedUnbreakableEntity.DATA_generator) : false)) {
			// The tag test at the entity's block position picks the layout height; the x and z
			// offsets are identical in both branches.
			if (world.m_204166_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld")))) {
				if (world instanceof ServerLevel _level) {
					// Each template is looked up by id and skipped silently when the lookup gives
					// null, so a missing piece leaves a gap without stopping the rest.
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "bastion_arena_1"));
					if (template != null) {
						// Pieces are anchored at corners offset by 25 from the entity's position:
						// piece 1 at (x-25, z-25), piece 2 at (x, z-25), piece 3 at (x, z) and
						// piece 4 at (x-25, z), so the four anchors surround its column. For an
						// entity at (100, 64, 200), piece 1 starts at (75, 64, 175).
						template.m_230328_(_level, BlockPos.m_274561_(entity.m_20185_() - 25, entity.m_20186_(), entity.m_20189_() - 25),
								BlockPos.m_274561_(entity.m_20185_() - 25, entity.m_20186_(), entity.m_20189_() - 25), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE)
										.m_74392_(false),
								_level.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "bastion_arena_2"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 25), BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 25),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "bastion_arena_3"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "bastion_arena_4"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(entity.m_20185_() - 25, entity.m_20186_(), entity.m_20189_()), BlockPos.m_274561_(entity.m_20185_() - 25, entity.m_20186_(), entity.m_20189_()),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				// The angle starts at 0, so the first spire lies straight along +z from the
				// centre.
				rotation = 0;
				distance = 42;
				// six spires on a circle, 60 degrees apart
				for (int spire = 0; spire < 6; spire++) {
					// The circle is centred on the passed x and z, not on the entity position used
					// for the arena pieces. With rotation 0 and distance 42 this gives (x, z+42);
					// the second spire, at 60 degrees, lands at about (x+36.37, z+21).
					xpos = x + Math.sin(rotation) * distance;
					zpos = z + Math.cos(rotation) * distance;
					// A fresh random source draws 1 or 2 on each pass, choosing fire_spire_1 or
					// fire_spire_2 independently for each of the six positions.
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "fire_spire_1"));
							if (template != null) {
								// Spire templates are anchored 6 blocks back in x and z from the
								// circle point.
								template.m_230328_(_level, BlockPos.m_274561_(xpos - 6, entity.m_20186_(), zpos - 6), BlockPos.m_274561_(xpos - 6, entity.m_20186_(), zpos - 6),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "fire_spire_2"));
							if (template != null) {
								template.m_230328_(_level, BlockPos.m_274561_(xpos - 6, entity.m_20186_(), zpos - 6), BlockPos.m_274561_(xpos - 6, entity.m_20186_(), zpos - 6),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					}
					// The step is pi/3 radians, so the six angles 0 through 5pi/3 space the spires
					// evenly around the circle.
					rotation = rotation + 1.0471975511965976;
				}
				// m_146870_ runs on the generator only when m_5776_ on its level is false, and
				// only after every piece has been attempted.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			} else {
				// This branch uses the same anchors with Y pinned to 30. For example, piece 1 for
				// an entity at (100, 70, 200) starts at (75, 30, 175).
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "bastion_arena_1"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(entity.m_20185_() - 25, 30, entity.m_20189_() - 25), BlockPos.m_274561_(entity.m_20185_() - 25, 30, entity.m_20189_() - 25),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "bastion_arena_2"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(entity.m_20185_(), 30, entity.m_20189_() - 25), BlockPos.m_274561_(entity.m_20185_(), 30, entity.m_20189_() - 25),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "bastion_arena_3"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(entity.m_20185_(), 30, entity.m_20189_()), BlockPos.m_274561_(entity.m_20185_(), 30, entity.m_20189_()),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "bastion_arena_4"));
					if (template != null) {
						template.m_230328_(_level, BlockPos.m_274561_(entity.m_20185_() - 25, 30, entity.m_20189_()), BlockPos.m_274561_(entity.m_20185_() - 25, 30, entity.m_20189_()),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
					}
				}
				rotation = 0;
				distance = 42;
				// six spires on a circle, 60 degrees apart
				for (int spire = 0; spire < 6; spire++) {
					xpos = x + Math.sin(rotation) * distance;
					zpos = z + Math.cos(rotation) * distance;
					if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "fire_spire_1"));
							if (template != null) {
								// Spires here also sit at Y 30, 6 blocks back from their circle
								// point.
								template.m_230328_(_level, BlockPos.m_274561_(xpos - 6, 30, zpos - 6), BlockPos.m_274561_(xpos - 6, 30, zpos - 6),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					} else {
						if (world instanceof ServerLevel _level) {
							StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("sytebex", "fire_spire_2"));
							if (template != null) {
								template.m_230328_(_level, BlockPos.m_274561_(xpos - 6, 30, zpos - 6), BlockPos.m_274561_(xpos - 6, 30, zpos - 6),
										new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
							}
						}
					}
					rotation = rotation + 1.0471975511965976;
				}
				// Removal mirrors the first branch and again comes after all placements.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
		// This check runs after the generator step on every call, and a non-petrified entity reads
		// as false.
		if ((entity instanceof PetrifiedUnbreakableEntity petrified ? petrified.m_20088_().m_135370_(PetrifiedUnbreakableEntity.DATA_IsAwakening) : false)) {
			// The counter is read from persistent data, incremented by one and written back.
			// Starting from 0, the first call stores 1 and the 91st stores 91.
			entity.getPersistentData().m_128347_("awakeningpower", entity.getPersistentData().m_128459_("awakeningpower") + 1);
			// Each call spawns one dust particle of scale 4, offset up to 2 blocks in x and z and
			// 0 to 3.5 above the entity's Y, drifting at most 0.01 per axis.
			world.m_7106_(new DustParticleOptions(new Vector3f(0.09803922f, 0.09803922f, 0.09803922f), 4),
					(entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)), (entity.m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 0, 3.5)), (entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
					Mth.m_216263_(RandomSource.m_216327_(), -0.01, 0.01), Mth.m_216263_(RandomSource.m_216327_(), -0.01, 0.01), Mth.m_216263_(RandomSource.m_216327_(), -0.01, 0.01));
			// The test is strictly greater than 90, so with a counter starting at 0 the 91st call
			// triggers the sound, burst, spawn and removal.
			if (entity.getPersistentData().m_128459_("awakeningpower") > 90) {
				// The sound only needs a Level, so it also plays where the ServerLevel steps below
				// are skipped.
				if (world instanceof Level _level)
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.HOSTILE, 1, 1);
				if (world instanceof ServerLevel _level) {
					// 18 particles spread within 3 on each axis at speed 0.1, centred 2 above the
					// entity.
					_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), (entity.m_20186_() + 2), entity.m_20189_(), 18, 3, 3, 3, 0.1);
				}
				if (world instanceof ServerLevel _level) {
					// UNBREAKABLE is spawned at the petrified entity's block position with
					// MOB_SUMMONED; a null result skips the angle step.
					Entity entityToSpawn = SytebexModEntities.UNBREAKABLE.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The world random draw is scaled by 360 and passed to m_146922_ on the
						// new entity.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				// The petrified entity is removed last, after the replacement spawn has been
				// attempted.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
