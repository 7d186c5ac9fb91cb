// Stand-in for Minecraft's BlockState: a block as placed, with its collision shape and tags.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    /**
     * Only Blocks.AIR counts, while Minecraft also counts cave and void air.
     */
    public boolean isAir() {
        return block == Blocks.AIR;
    }

    /** Air has no shape; every other block fills its space. */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return isAir() ? VoxelShape.EMPTY : VoxelShape.BLOCK;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return block.tags.contains(tag);
    }
}
