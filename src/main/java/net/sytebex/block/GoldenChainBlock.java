/*
 * A stateless block fully defined in its constructor, with one override that answers a fixed
 * number.
 */
package net.sytebex.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Hardness 5 with blast resistance 6, sounding like a chain.
 */
public class GoldenChainBlock extends Block {
    public GoldenChainBlock(){
        // Base drum instrument and chain sound; the strength call takes hardness first and blast
        // resistance second.
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56728_)
                .m_60913_(5f, 6f));
    }
    
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Fixed at 15, whatever the state, world and position.
        return 15;
    }

}
