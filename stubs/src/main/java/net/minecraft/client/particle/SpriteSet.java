// Stand-in for Minecraft's SpriteSet: the frames of an animated particle.
package net.minecraft.client.particle;

import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.RandomSource;

public class SpriteSet {
    private final List<TextureAtlasSprite> sprites;

    public SpriteSet(List<TextureAtlasSprite> sprites) {
        this.sprites = sprites;
    }

    /** The frame as far through the set as age is through lifetime. */
    public TextureAtlasSprite m_5819_(int age, int lifetime) {
        return sprites.get(age * (sprites.size() - 1) / lifetime);
    }

    public TextureAtlasSprite get(RandomSource random) {
        return sprites.get(random.nextInt(sprites.size()));
    }
}
