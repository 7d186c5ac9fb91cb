// Stand-in for Minecraft's Blocks: the game's blocks a run builds a world from.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(1.5F, 6F));
    public static final Block WATER = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(100F, 100F));
    public static final Block LAVA = new Block(BlockBehaviour.Properties.m_284310_().m_60913_(100F, 100F));
}
