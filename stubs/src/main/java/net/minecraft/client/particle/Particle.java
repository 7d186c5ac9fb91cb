// Stand-in for Minecraft's Particle: position, motion, age and lifetime, roll.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel level;
    public double x;
    public double y;
    public double z;
    public double f_107215_;
    public double f_107216_;
    public double f_107217_;
    public boolean f_107219_ = true;
    public boolean f_107220_;
    public int f_107224_;
    public int f_107225_;
    public float f_107226_;
    public float f_107231_;
    public float f_107204_;
    protected float bbWidth = 0.6F;
    protected float bbHeight = 1.8F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_107250_(float width, float height) {
        this.bbWidth = width;
        this.bbHeight = height;
    }

    protected int m_6355_(float partialTick) {
        return 0;
    }

    public abstract ParticleRenderType m_7556_();

    /** Ages the particle, which is removed once its age reaches its lifetime; else it falls by its gravity and moves. */
    public void m_5989_() {
        if (++f_107224_ >= f_107225_) {
            f_107220_ = true;
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        // Moves without collision or friction; the game also checks blocks and slows motion each
        // tick.
        x += f_107215_;
        y += f_107216_;
        z += f_107217_;
    }
}
