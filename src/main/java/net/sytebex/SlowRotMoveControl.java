/*
 * Moves the entity held in f_24974_ according to the requested operation. STRAFE scales the
 * requested forward and strafe values to speed. MOVE_TO turns toward the target point and may
 * switch to JUMPING. Any other state stops forward input. additionalRot carries over between calls
 * and widens the turn argument given to m_24991_.
 */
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

public class SlowRotMoveControl extends MoveControl {

    /**
     * Starts at 0. It rises by 0.1 per MOVE_TO call while below 1 and falls by 0.03 per idle or
     * arrived call while above 0, so it can end slightly below 0.
     */
    private float additionalRot;

    public SlowRotMoveControl(Mob mob) {
        super(mob);
    }

    @Override
    public void m_8126_() {
        if (f_24981_ == MoveControl.Operation.STRAFE) {
            float movementSpeed = (float) f_24974_.m_21133_(Attributes.f_22279_);
            float speed = (float) f_24978_ * movementSpeed;
            float forward = f_24979_;
            float strafe = f_24980_;
            float length = Mth.m_14116_(forward * forward + strafe * strafe);
            // With the divisor floored at 1, the scale factor never exceeds speed, and zero
            // forward and strafe cannot divide by zero.
            if (length < 1.0F) {
                length = 1.0F;
            }

            length = speed / length;
            forward *= length;
            strafe *= length;
            float sin = Mth.m_14031_(f_24974_.m_146908_() * ((float) Math.PI / 180F));
            float cos = Mth.m_14089_(f_24974_.m_146908_() * ((float) Math.PI / 180F));
            float offsetX = forward * cos - strafe * sin;
            float offsetZ = strafe * cos + forward * sin;
            // The scaled locals only probe the landing spot. On failure the fields fall back to
            // forward 1 and strafe 0. The fields, not the locals, are applied below.
            if (!m_24996_(offsetX, offsetZ)) {
                f_24979_ = 1.0F;
                f_24980_ = 0.0F;
            }

            f_24974_.m_7910_(speed);
            f_24974_.m_21564_(f_24979_);
            f_24974_.m_21570_(f_24980_);
            f_24981_ = MoveControl.Operation.WAIT;
        } else if (f_24981_ == MoveControl.Operation.MOVE_TO) {
            // Cleared first, so a new MOVE_TO request is needed next call unless the jump check
            // switches to JUMPING.
            f_24981_ = MoveControl.Operation.WAIT;
            double dx = f_24975_ - f_24974_.m_20185_();
            double dz = f_24977_ - f_24974_.m_20189_();
            double dy = f_24976_ - f_24974_.m_20186_();
            double distanceSqr = dx * dx + dy * dy + dz * dz;
            if (distanceSqr < 2.500000277905201E-7D) {
                f_24974_.m_21564_(0.0F);
                if (this.additionalRot > 0.0F) {
                    this.additionalRot -= 0.03F;
                }
                return;
            }

            float targetYaw = (float) (Mth.m_14136_(dz, dx) * 57.2957763671875D) - 90.0F;
            if (this.additionalRot < 1.0F) {
                this.additionalRot += 0.1F;
            }
            // Example: from additionalRot 0, the first call raises it to 0.1, giving 5.5; after
            // about ten calls it reaches about 10.
            f_24974_.m_146922_(this.m_24991_(f_24974_.m_146908_(), targetYaw, 5.0F + this.additionalRot * 5.0F));
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            BlockPos blockpos = f_24974_.m_20183_();
            BlockState blockstate = f_24974_.m_9236_().m_8055_(blockpos);
            VoxelShape voxelshape = blockstate.m_60812_(f_24974_.m_9236_(), blockpos);
            // Jumps in two cases. The first is when the target is above step height while the
            // horizontal squared distance is under max(1, m_20205_()). The second is when y is
            // below the top of a non-m_83281_ shape at the current block and that block has
            // neither tag.
            if (dy > f_24974_.getStepHeight() && dx * dx + dz * dz < Math.max(1.0F, f_24974_.m_20205_()) || !voxelshape.m_83281_() && f_24974_.m_20186_() < voxelshape.m_83297_(Direction.Axis.Y) + blockpos.m_123342_() && !blockstate.m_204336_(BlockTags.f_13103_) && !blockstate.m_204336_(BlockTags.f_13039_)) {
                f_24974_.m_21569_().m_24901_();
                f_24981_ = MoveControl.Operation.JUMPING;
            }
        } else if (f_24981_ == MoveControl.Operation.JUMPING) {
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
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
     * Returns false only when both navigation and evaluator exist and report a type other than
     * WALKABLE for the floored offset position. A null in either counts as passable.
     */
    private boolean m_24996_(float offsetX, float offsetZ) {
        PathNavigation pathnavigation = f_24974_.m_21573_();
        if (pathnavigation != null) {
            NodeEvaluator nodeevaluator = pathnavigation.m_26575_();
            if (nodeevaluator != null && nodeevaluator.m_8086_(f_24974_.m_9236_(), Mth.m_14107_(f_24974_.m_20185_() + offsetX), f_24974_.m_146904_(), Mth.m_14107_(f_24974_.m_20189_() + offsetZ)) != BlockPathTypes.WALKABLE) {
                return false;
            }
        }

        return true;
    }
}
