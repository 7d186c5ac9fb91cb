// Stand-in for Minecraft's StructureTemplate: no structure file is read, so it holds no blocks; placing it records its id and position.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public class StructureTemplate {
    private final ResourceLocation id;

    public StructureTemplate(ResourceLocation id) {
        this.id = id;
    }

    /**
     * Always true, but Minecraft's gives false for an empty template.
     */
    public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
        level.structures.add(new ServerLevel.StructurePlaced(id, pos));
        return true;
    }
}
