// Stand-in for Minecraft's DamageTypes: the keys of the damage types the mod and the host use.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
    public static final ResourceKey<DamageType> f_268585_ = create("cactus");
    public static final ResourceKey<DamageType> f_268631_ = create("in_fire");
    public static final ResourceKey<DamageType> f_268671_ = create("fall");
    public static final ResourceKey<DamageType> ARROW = create("arrow");

    private static ResourceKey<DamageType> create(String name) {
        return ResourceKey.create(Registries.f_268580_, new ResourceLocation(name));
    }
}
