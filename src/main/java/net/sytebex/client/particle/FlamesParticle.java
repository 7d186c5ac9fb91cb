/*
 * Client-only particle with its provider. The provider keeps one SpriteSet and gives it to every
 * particle it builds, and each particle keeps that set so it can pick a new frame on each tick.
 * The constructor takes its starting velocity from the spawn arguments and sets angularVelocity to
 * zero. Each tick then adds to a rotation that speeds up over time and steps through four sprite
 * frames.
 */
package net.sytebex.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FlamesParticle extends TextureSheetParticle {

    /**
     * Kept so that m_5989_ picks its frames from the same set the constructor used.
     */
    private final SpriteSet spriteSet;
    private float angularVelocity;
    private float angularAcceleration;

    public static FlamesParticleProvider provider(SpriteSet spriteSet) {
        return new FlamesParticleProvider(spriteSet);
    }

    public static class FlamesParticleProvider implements ParticleProvider<SimpleParticleType> {

        private final SpriteSet spriteSet;

        public FlamesParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * typeIn is ignored; only the position, the speeds and the stored sprite set reach the
         * particle.
         */
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
                double xSpeed, double ySpeed, double zSpeed) {
            return new FlamesParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected FlamesParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
            SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(3.0f, 3.0f);
        // This multiplies the value set by super(...) by four instead of replacing it.
        this.f_107663_ *= 4f;
        this.f_107225_ = 11;
        this.f_107226_ = 0f;
        this.f_107219_ = true;
        this.f_107215_ = vx;
        this.f_107216_ = vy;
        this.f_107217_ = vz;
        this.angularVelocity = 0f;
        this.angularAcceleration = 0.01f;
        // This runs after spriteSet is stored, so a sprite is picked before the first tick.
        this.m_108339_(spriteSet);
    }

    @Override
    public int m_6355_(float partialTick) {
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
        // The old value is saved before the increment, so the two fields differ by the current
        // angularVelocity. That velocity starts at 0 and grows by 0.01 per call, so the steps are
        // 0, 0.01, 0.02, and after n calls the total is 0.01·n(n−1)/2, which is 0.55 after 11
        // calls.
        this.f_107204_ = this.f_107231_;
        this.f_107231_ += this.angularVelocity;
        this.angularVelocity += this.angularAcceleration;
        // For an integer f_107224_, values 0–2 give frame 1, 3–5 give frame 2, 6–8 give frame 3
        // and 9–11 give frame 4, out of 4 frames. At 12 it wraps back to 1.
        if (!this.f_107220_)
            this.m_108337_(this.spriteSet.m_5819_((this.f_107224_ / 3 % 4) + 1, 4));
    }
}
