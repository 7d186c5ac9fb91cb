package net.sytebex.entity;

import net.sytebex.init.SytebexModEntities;
import net.sytebex.procedures.FlamingSkullProjectileHitsBlockProcedure;
import net.sytebex.procedures.FlamingSkullWhileProjectileFlyingTickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Skull fired by the Unbreakable's cannon: flies without gravity trailing flames, and bursts on the
 * first block it reaches.
 */
public class FlamingSkullEntity extends AbstractArrow {
	/**
	 * The packet is not read; a skull built from it is always of type FLAMING_SKULL.
	 */
	public FlamingSkullEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SytebexModEntities.FLAMING_SKULL.get(), world);
	}

	public FlamingSkullEntity(EntityType<? extends FlamingSkullEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The Forge spawn packet is what brings the PlayMessages constructor into use on the
		// client.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		// A skull leaves nothing to pick up.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		// The flight procedure switches gravity off, so it runs before the step that moves the
		// skull.
		FlamingSkullWhileProjectileFlyingTickProcedure.execute(this.m_9236_(), this);
		super.m_8119_();
		// Checked after the move, so the skull is removed in the same tick that f_36703_ becomes
		// set.
		if (this.f_36703_)
			this.m_146870_();
	}

	@Override
	protected void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// Runs after the base hit handling, so the procedure sees the skull as that handling left
		// it.
		FlamingSkullProjectileHitsBlockProcedure.execute(this.m_9236_(), this);
	}
}
