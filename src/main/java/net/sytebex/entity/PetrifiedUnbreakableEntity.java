/*
 * A monster with two synced flags that start false and persist across saves under their own tag
 * keys. After each base tick it hands itself, with its x and z, to ArenaGenerationProcedure.
 * createAttributes supplies its fixed attribute values.
 */
package net.sytebex.entity;

import net.sytebex.init.SytebexModEntities;
import net.sytebex.procedures.ArenaGenerationProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The Unbreakable as a statue: with DATA_generator set it builds the arena, with DATA_IsAwakening
 * set it awakens into the boss; both come from its saved data.
 */
public class PetrifiedUnbreakableEntity extends Monster {
	/**
	 * Both keys are registered against this class; m_8097_ must define each one before use, and
	 * gives both false.
	 */
	public static final EntityDataAccessor<Boolean> DATA_generator = SynchedEntityData.m_135353_(PetrifiedUnbreakableEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_IsAwakening = SynchedEntityData.m_135353_(PetrifiedUnbreakableEntity.class, EntityDataSerializers.f_135035_);

	public PetrifiedUnbreakableEntity(PlayMessages.SpawnEntity packet, Level world) {
		// The spawn packet is ignored; the type comes from the registered entry.
		this(SytebexModEntities.PETRIFIED_UNBREAKABLE.get(), world);
	}

	public PetrifiedUnbreakableEntity(EntityType<PetrifiedUnbreakableEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		// A statue has no AI and never despawns.
		m_21557_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Defaults are set after the base data, so a new statue has both flags off until loaded
		// data says otherwise.
		this.f_19804_.m_135372_(DATA_generator, false);
		this.f_19804_.m_135372_(DATA_IsAwakening, false);
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// The distance is ignored; the answer is false at any range.
		return false;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The tag keys differ from the field names, and m_7378_ must read back these same keys.
		compound.m_128379_("Datagenerator", this.f_19804_.m_135370_(DATA_generator));
		compound.m_128379_("DataIsAwakening", this.f_19804_.m_135370_(DATA_IsAwakening));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if it is present, so data saved without it leaves that flag at its
		// false default.
		if (compound.m_128441_("Datagenerator"))
			this.f_19804_.m_135381_(DATA_generator, compound.m_128471_("Datagenerator"));
		if (compound.m_128441_("DataIsAwakening"))
			this.f_19804_.m_135381_(DATA_IsAwakening, compound.m_128471_("DataIsAwakening"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base tick and passes x and z, but not y.
		ArenaGenerationProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20189_(), this);
	}

	/**
	 * Called from SytebexModEntities during common setup.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the shared mob attribute set and overrides four values; the builder is
		// returned unbuilt for the caller to finish.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}
