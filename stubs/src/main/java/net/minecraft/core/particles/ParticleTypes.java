// Stand-in for Minecraft's ParticleTypes: the game's particle types that the mod names.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123813_ = new SimpleParticleType(true);
    public static final SimpleParticleType f_123777_ = new SimpleParticleType(true);
}
