// Stand-in for Minecraft's BlockTags: the block tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13103_ = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation("doors"));
    public static final TagKey<Block> f_13039_ = TagKey.m_203882_(Registries.BLOCK, new ResourceLocation("fences"));
}
