package net.sytebex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * EffectsTest expects this item to give no main-hand attribute modifiers.
 */
public class SkinItem extends Item {
	public SkinItem() {
		// Stacks to 64 with common rarity.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
