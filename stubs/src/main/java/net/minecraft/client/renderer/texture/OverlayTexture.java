// Stand-in for Minecraft's OverlayTexture: the overlay tint a model is drawn with.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * Plain 0 and 1 here; the game's values are packed overlay coordinates.
     */
    public static final int f_118083_ = 0;
    public static final int RED = 1;
}
