// Stand-in for Minecraft's MoveControl: where a mob wants to go and how; the mod's subclass does the moving.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

public class MoveControl {
    protected final Mob f_24974_;
    protected double f_24975_;
    protected double f_24976_;
    protected double f_24977_;
    protected double f_24978_;
    protected float f_24979_;
    protected float f_24980_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    public void setWantedPosition(double x, double y, double z, double speedModifier) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speedModifier;
        this.f_24981_ = Operation.MOVE_TO;
    }

    public void strafe(float forwards, float right) {
        this.f_24979_ = forwards;
        this.f_24980_ = right;
        this.f_24981_ = Operation.STRAFE;
    }

    public Operation getOperation() {
        return f_24981_;
    }

    /**
     * Does nothing here; Minecraft's base tick moves the mob toward its wanted position.
     */
    public void m_8126_() {
    }

    /** Turns from one yaw toward another by at most maxChange degrees, the short way round. */
    protected float m_24991_(float from, float to, float maxChange) {
        float change = ((to - from) % 360 + 540) % 360 - 180;
        return from + Math.max(-maxChange, Math.min(maxChange, change));
    }

    public enum Operation {
        WAIT, MOVE_TO, STRAFE, JUMPING
    }
}
