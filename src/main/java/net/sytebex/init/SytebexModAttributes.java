/*
 * Registers one ranged attribute in the sytebex namespace and attaches it to every entity type
 * whose class is a Mob. The deferred register is hooked to the mod bus as queued work during mod
 * construction. The attach step runs later, when EntityAttributeModificationEvent fires, and reads
 * the attribute through SPRINTINGDAMAGE.get().
 */
package net.sytebex.init;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SytebexModAttributes {
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "sytebex");

	/**
	 * The RangedAttribute arguments are the description key, a default of 0, a minimum of 0 and a
	 * maximum of 500.
	 */
	public static final RegistryObject<Attribute> SPRINTINGDAMAGE = ATTRIBUTES.register("sprinting_damage", () -> new RangedAttribute("attribute.sytebex.sprinting_damage", 0, 0, 500).m_22084_(true));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		event.enqueueWork(() -> ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus()));
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		List<EntityType<? extends LivingEntity>> entityTypes = event.getTypes();

		entityTypes.forEach(entityType -> {
			Class<? extends Entity> baseClass = entityType.m_142225_();
			// Only Mob subclasses get the attribute. A type whose class extends LivingEntity but
			// not Mob is skipped, while UnbreakableEntity, a Monster, is included.
			if (Mob.class.isAssignableFrom(baseClass)) {
				event.add(entityType, SPRINTINGDAMAGE.get());
			}
		});
	}
}
