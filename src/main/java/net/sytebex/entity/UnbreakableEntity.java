/*
 * Defines a hostile boss mob whose behaviour is mostly handed to three procedure classes: one runs
 * on each call of the m_6075_ override, one when a hit arrives, and one after death. Three boolean
 * flags live in the synced entity data. They default to false in m_8097_ and are written to and
 * read back from a CompoundTag under matching keys. Apart from that load, nothing in this class
 * changes them. A ServerBossEvent holds the players passed to m_6457_ and m_6452_, and m_8024_
 * refreshes its progress.
 */
package net.sytebex.entity;

import net.sytebex.SlowRotMoveControl;
import net.sytebex.init.SytebexModEntities;
import net.sytebex.procedures.UnbreakableAttacksProcedure;
import net.sytebex.procedures.UnbreakableEntityDiesProcedure;
import net.sytebex.procedures.UnbreakableEntityIsHurtProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class UnbreakableEntity extends Monster {
	/**
	 * Each accessor is created once per class through m_135353_ against UnbreakableEntity.class,
	 * and its entry must also be defined in m_8097_ before an instance can read or set it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_IsAttacking = SynchedEntityData.m_135353_(UnbreakableEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_IsPointingHisCannon = SynchedEntityData.m_135353_(UnbreakableEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_IsEnraged = SynchedEntityData.m_135353_(UnbreakableEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * As a field initializer this runs after the superclass constructor but before this class's
	 * constructor body, and the bar gains and loses players only through m_6457_ and m_6452_.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(
			this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS
	);

	/**
	 * Client-side factory named in setCustomClientFactory. The packet is ignored and the type
	 * comes from SytebexModEntities.UNBREAKABLE, so that registry entry must exist before any
	 * spawn packet arrives.
	 */
	public UnbreakableEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SytebexModEntities.UNBREAKABLE.get(), world);
	}

	public UnbreakableEntity(EntityType<UnbreakableEntity> type, Level world) {
		super(type, world);
		m_274367_(1f);
		f_21364_ = 150;
		m_21557_(false);
		m_21530_();
		// Assigned after super(type, world), so SlowRotMoveControl replaces whatever the
		// superclass placed in f_21342_.
		this.f_21342_ = new SlowRotMoveControl(this);
	}

	/**
	 * Forge's spawning packet is what lets the client rebuild this entity through the
	 * PlayMessages.SpawnEntity constructor above.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/**
	 * All three flags start false here, and m_7378_ may overwrite them later when a tag holds
	 * their keys.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_IsAttacking, false);
		this.f_19804_.m_135372_(DATA_IsPointingHisCannon, false);
		this.f_19804_.m_135372_(DATA_IsEnraged, false);
	}

	/**
	 * Target goals go into f_21346_ and the other goals into f_21345_. Each selector orders only
	 * its own goals, lower numbers first, so among targets players rank above WitherBoss, then
	 * WitherSkeleton, then whatever hurt it.
	 */
	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, true, true));
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, WitherBoss.class, true, true));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, WitherSkeleton.class, true, true));
		// The anonymous subclass makes m_6639_ return 25.0 for every entity, ignoring its
		// argument, so the value never depends on the target.
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.1, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 25.0;
			}
		});
		this.f_21346_.m_25352_(5, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Returns false for any distance, so the argument is never consulted.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Each sound is looked up in the Forge sound registry by id on every call, not cached, so the
	 * ids must match sounds registered under the sytebex namespace.
	 */
	@Override
	public SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sytebex:unbreakable_ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sytebex:unbreakable_step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource damageSource) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sytebex:unbreakable_hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sytebex:unbreakable_death"));
	}

	/**
	 * The hurt procedure runs before the damage-type check, so it fires with the source's
	 * m_7639_() value even for hits this method then rejects; the amount is not passed to it.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		UnbreakableEntityIsHurtProcedure.execute(this.m_9236_(), this, damagesource.m_7639_());
		// Damage of type DamageTypes.f_268631_ is refused here and never reaches the superclass
		// handling.
		if (damagesource.m_276093_(DamageTypes.f_268631_)) {
			return false;
		}

		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	/**
	 * The death procedure runs only after the superclass handling has finished.
	 */
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		UnbreakableEntityDiesProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * These key strings are the ones m_7378_ looks for. Renaming one side alone would leave a
	 * reloaded entity's flags at their false defaults.
	 */
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("DataIsAttacking", this.f_19804_.m_135370_(DATA_IsAttacking));
		compound.m_128379_("DataIsPointingHisCannon", this.f_19804_.m_135370_(DATA_IsPointingHisCannon));
		compound.m_128379_("DataIsEnraged", this.f_19804_.m_135370_(DATA_IsEnraged));
	}

	/**
	 * A flag is set only when m_128441_ accepts its key, so a tag lacking a key keeps the value
	 * from m_8097_.
	 */
	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("DataIsAttacking"))
			this.f_19804_.m_135381_(DATA_IsAttacking, compound.m_128471_("DataIsAttacking"));
		if (compound.m_128441_("DataIsPointingHisCannon"))
			this.f_19804_.m_135381_(DATA_IsPointingHisCannon, compound.m_128471_("DataIsPointingHisCannon"));
		if (compound.m_128441_("DataIsEnraged"))
			this.f_19804_.m_135381_(DATA_IsEnraged, compound.m_128471_("DataIsEnraged"));
	}

	/**
	 * The attacks procedure runs on every call, after the superclass work for that call.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		UnbreakableAttacksProcedure.execute(this.m_9236_(), this);
	}

	@Override
	public boolean m_6063_() {
		return false;
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	/**
	 * Progress is the ratio m_21223_() / m_21233_(). For example, 100 against 400 gives 0.25, so
	 * the bar follows the current fraction.
	 */
	@Override
	public void m_8024_() {
		super.m_8024_();
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	/**
	 * Called from SytebexModEntities during common setup.
	 */
	public static void init() {
	}

	/**
	 * Read once in SytebexModEntities.registerAttributes; changes reach new spawns through that
	 * registration.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and sets seven attribute base values through m_22268_. Each
		// call returns the builder, which is reassigned to keep the chain.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.21);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22284_, 5);
		builder = builder.m_22268_(Attributes.f_22281_, 14);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.9);
		builder = builder.m_22268_(Attributes.f_22282_, 3);
		return builder;
	}
}
