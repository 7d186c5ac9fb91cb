// Stand-in for Minecraft's SoundType: the set of sounds a block makes, by name.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56710_ = new SoundType("nylium");
    public static final SoundType f_56724_ = new SoundType("bone_block");
    public static final SoundType f_56728_ = new SoundType("chain");
    public static final SoundType f_56749_ = new SoundType("anvil");
    public static final SoundType f_56762_ = new SoundType("lantern");
    private final String name;

    private SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
