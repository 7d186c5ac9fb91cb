package net.sytebex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * ContentTest expects a stack size of 1.
 */
public class CudgelItem extends Item {
	public CudgelItem() {
		// Stacks to 1 with common rarity; its attribute modifiers come from
		// AttributeModifiersProcedure.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
