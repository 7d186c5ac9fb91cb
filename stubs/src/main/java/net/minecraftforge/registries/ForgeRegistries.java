// Stand-in for Forge's ForgeRegistries: the registries the mod registers into, with the game's own entries it looks up.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
    public static final ForgeRegistry<Potion> POTIONS = new ForgeRegistry<>("potion");
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
    public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
    public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type");
    public static final ForgeRegistry<PaintingVariant> PAINTING_VARIANTS = new ForgeRegistry<>("painting_variant");
    public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>("attribute");
    /** The game's creative tab registry, which the mod names by its key. */
    public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);

    static {
        // Only three game entries are filled in: the generic explode sound, the player entity type
        // and the spawn-egg tab. In Forge these registries hold every game entry, so any other
        // lookup gives null here.
        ResourceLocation explode = new ResourceLocation("entity.generic.explode");
        SOUND_EVENTS.register(explode, SoundEvent.m_262824_(explode));
        ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.PLAYER);
        CREATIVE_MODE_TABS.register(CreativeModeTabs.f_256731_.location(), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup.spawnEggs")).m_257652_());
    }

    /** Every registry, in the order they register: blocks before items, effects before potions. */
    public static List<ForgeRegistry<?>> all() {
        return List.of(BLOCKS, ITEMS, MOB_EFFECTS, POTIONS, SOUND_EVENTS, ENTITY_TYPES, PARTICLE_TYPES, PAINTING_VARIANTS, ATTRIBUTES, CREATIVE_MODE_TABS);
    }
}
