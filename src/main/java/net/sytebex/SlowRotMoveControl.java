package net.sytebex;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Move control whose turn rate starts slow and builds while the mob keeps moving, then decays when
 * it stops.
 */
public class SlowRotMoveControl extends MoveControl {

    /**
     * Turn boost, raised by 0.1 per moving tick and lowered by 0.03 per idle tick, so it can pass
     * 1.0 or dip below 0 by one step.
     */
    private float additionalRot;

    public SlowRotMoveControl(Mob mob) {
        super(mob);
    }

    @Override
    public void m_8126_() {
        if (f_24981_ == MoveControl.Operation.STRAFE) {
            float f = (float) f_24974_.m_21133_(Attributes.f_22279_);
            float f1 = (float) f_24978_ * f;
            float f2 = f_24979_;
            float f3 = f_24980_;
            float f4 = Mth.m_14116_(f2 * f2 + f3 * f3);
            // Clamping the length to at least 1 keeps small strafe inputs from being scaled up to
            // full speed.
            if (f4 < 1.0F) {
                f4 = 1.0F;
            }

            f4 = f1 / f4;
            f2 *= f4;
            f3 *= f4;
            float f5 = Mth.m_14031_(f_24974_.m_146908_() * ((float) Math.PI / 180F));
            float f6 = Mth.m_14089_(f_24974_.m_146908_() * ((float) Math.PI / 180F));
            float f7 = f2 * f6 - f3 * f5;
            float f8 = f3 * f6 + f2 * f5;
            // If the strafe target is not walkable, strafing is replaced by plain forward
            // movement.
            if (!m_24996_(f7, f8)) {
                f_24979_ = 1.0F;
                f_24980_ = 0.0F;
            }

            f_24974_.m_7910_(f1);
            f_24974_.m_21564_(f_24979_);
            f_24974_.m_21570_(f_24980_);
            f_24981_ = MoveControl.Operation.WAIT;
        } else if (f_24981_ == MoveControl.Operation.MOVE_TO) {
            // Reset first so a MOVE_TO request lasts one tick unless it is issued again.
            f_24981_ = MoveControl.Operation.WAIT;
            double d0 = f_24975_ - f_24974_.m_20185_();
            double d1 = f_24977_ - f_24974_.m_20189_();
            double d2 = f_24976_ - f_24974_.m_20186_();
            double d3 = d0 * d0 + d2 * d2 + d1 * d1;
            // The threshold is about 0.0005 squared, so the mob stops once it is within about half
            // a thousandth of a block.
            if (d3 < 2.500000277905201E-7D) {
                f_24974_.m_21564_(0.0F);
                if (this.additionalRot > 0.0F) {
                    this.additionalRot -= 0.03F;
                }
                return;
            }

            // Converts the heading to degrees and subtracts 90 so it matches the entity yaw
            // convention.
            float f9 = (float) (Mth.m_14136_(d1, d0) * 57.2957763671875D) - 90.0F;
            if (this.additionalRot < 1.0F) {
                this.additionalRot += 0.1F;
            }
            // The maximum turn per tick ranges from 5 degrees at rest to about 10 once the boost
            // reaches 1.
            f_24974_.m_146922_(this.m_24991_(f_24974_.m_146908_(), f9, 5.0F + this.additionalRot * 5.0F));
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            BlockPos blockpos = f_24974_.m_20183_();
            BlockState blockstate = f_24974_.m_9236_().m_8055_(blockpos);
            VoxelShape voxelshape = blockstate.m_60812_(f_24974_.m_9236_(), blockpos);
            // Jumps when the target is higher than a step and close horizontally, or when standing
            // inside a solid shape that is not a door or fence.
            if (d2 > (double) f_24974_.getStepHeight() && d0 * d0 + d1 * d1 < (double) Math.max(1.0F, f_24974_.m_20205_()) || !voxelshape.m_83281_() && f_24974_.m_20186_() < voxelshape.m_83297_(Direction.Axis.Y) + (double) blockpos.m_123342_() && !blockstate.m_204336_(BlockTags.f_13103_) && !blockstate.m_204336_(BlockTags.f_13039_)) {
                f_24974_.m_21569_().m_24901_();
                f_24981_ = MoveControl.Operation.JUMPING;
            }
        } else if (f_24981_ == MoveControl.Operation.JUMPING) {
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            // Jumping state persists with forward speed until the mob lands.
            if (f_24974_.m_20096_()) {
                f_24981_ = MoveControl.Operation.WAIT;
            }
        } else {
            f_24974_.m_21564_(0.0F);
            if (this.additionalRot > 0.0F) {
                this.additionalRot -= 0.03F;
            }
        }
    }

    /**
     * Returns false only when a node evaluator exists and reports the offset block as anything
     * other than WALKABLE.
     */
    private boolean m_24996_(float p_24997_, float p_24998_) {
        PathNavigation pathnavigation = f_24974_.m_21573_();
        if (pathnavigation != null) {
            NodeEvaluator nodeevaluator = pathnavigation.m_26575_();
            if (nodeevaluator != null && nodeevaluator.m_8086_(f_24974_.m_9236_(), Mth.m_14107_(f_24974_.m_20185_() + (double)p_24997_), f_24974_.m_146904_(), Mth.m_14107_(f_24974_.m_20189_() + (double)p_24998_)) != BlockPathTypes.WALKABLE) {
                return false;
            }
        }

        return true;
    }
}
