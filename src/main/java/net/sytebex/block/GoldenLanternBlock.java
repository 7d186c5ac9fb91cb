/*
 * A block with no state or behaviour beyond its constructor's properties and one override that
 * returns a constant.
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
 * Hardness 3.5 with blast resistance 3.5, sounding like a lantern.
 */
public class GoldenLanternBlock extends Block {
    public GoldenLanternBlock(){
        // Base drum instrument and lantern sound; the strength call's first value is hardness and
        // its second is blast resistance.
        super(BlockBehaviour.Properties.m_284310_()
                .m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(SoundType.f_56762_)
                .m_60913_(3.5f, 3.5f));
    }
    
    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // The result never varies with the arguments.
        return 15;
    }

}
