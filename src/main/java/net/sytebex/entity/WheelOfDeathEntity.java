package net.sytebex.entity;

import net.sytebex.init.SytebexModEntities;
import net.sytebex.procedures.DieWhenGettingHitProcedure;
import net.sytebex.procedures.WheelOfDeathFallingSoundProcedure;
import net.sytebex.procedures.WheelOfDeathStartBouncingProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Spiked wheel the Unbreakable drops: it bounces where it lands, cuts what comes near, and breaks on
 * any hit but a fall.
 */
public class WheelOfDeathEntity extends Monster {
	/**
	 * The packet is not read; a wheel built from it is always of type WHEEL_OF_DEATH.
	 */
	public WheelOfDeathEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SytebexModEntities.WHEEL_OF_DEATH.get(), world);
	}

	public WheelOfDeathEntity(EntityType<WheelOfDeathEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Runs first, so a hit that breaks the wheel still goes on to the usual handling.
		DieWhenGettingHitProcedure.execute(this.m_9236_(), damagesource, this);
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		// Runs before the base fall handling on every landing, whatever that handling returns.
		WheelOfDeathStartBouncingProcedure.execute(this);
		return super.m_142535_(fallDistance, multiplier, source);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the base step on every call.
		WheelOfDeathFallingSoundProcedure.execute(this.m_9236_(), this);
	}

	/**
	 * Called from SytebexModEntities during common setup.
	 */
	public static void init() {
	}

	/**
	 * Read once in SytebexModEntities.registerAttributes; the attack damage matches the 8 its
	 * spikes deal.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// EffectsTest expects wheels of this type to have the sprinting damage attribute at 0,
		// though it is not set here.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 8);
		return builder;
	}
}
