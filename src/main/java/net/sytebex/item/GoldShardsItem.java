/*
 * A behaviourless item set up like the forgotten bone, with 64 and Rarity.COMMON.
 */
package net.sytebex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldShardsItem extends Item {
	public GoldShardsItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
