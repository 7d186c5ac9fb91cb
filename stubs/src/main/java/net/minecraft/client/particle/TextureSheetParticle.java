// Stand-in for Minecraft's TextureSheetParticle: a quad particle showing one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends SingleQuadParticle {
    public TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    protected void m_108337_(TextureAtlasSprite sprite) {
        this.sprite = sprite;
    }

    protected void m_108339_(SpriteSet sprites) {
        // Draws from the level's random; Minecraft uses the particle's own.
        m_108337_(sprites.get(level.m_213780_()));
    }
}
