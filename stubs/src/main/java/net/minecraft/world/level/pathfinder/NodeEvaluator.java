// Stand-in for Minecraft's NodeEvaluator: a position is walkable when it is air over a block.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public class NodeEvaluator {
    public BlockPathTypes m_8086_(BlockGetter level, int x, int y, int z) {
        BlockPos pos = new BlockPos(x, y, z);
        return level.m_8055_(pos).isAir() && !level.m_8055_(pos.below()).isAir() ? BlockPathTypes.WALKABLE : BlockPathTypes.BLOCKED;
    }
}
