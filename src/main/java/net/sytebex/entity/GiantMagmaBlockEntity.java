package net.sytebex.entity;

import net.sytebex.init.SytebexModEntities;
import net.sytebex.procedures.MagmablockeverytickProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Block the Unbreakable drops on its target: falls smoking, hurts what it lands on, and is gone once
 * it lies in the ground.
 */
public class GiantMagmaBlockEntity extends AbstractArrow {
	/**
	 * The packet is not read; a block built from it is always of type GIANT_MAGMA_BLOCK.
	 */
	public GiantMagmaBlockEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SytebexModEntities.GIANT_MAGMA_BLOCK.get(), world);
	}

	public GiantMagmaBlockEntity(EntityType<? extends GiantMagmaBlockEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		// A magma block leaves nothing to pick up.
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Unlike the skull, the procedure runs after the move, so it sees this tick's position and
		// still runs on the tick the block lands, before removal.
		MagmablockeverytickProcedure.execute(this.m_9236_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
