/*
 * Declares the mod's five entity types, builds each through a shared helper, and listens to two
 * mod-bus events. Common setup queues the static init hooks of the three living types. Attribute
 * creation gives those same three types a built supplier, while the two MISC types get neither.
 * UNBREAKABLE is also what the client spawn constructor and the spawn egg resolve.
 */
package net.sytebex.init;

import net.sytebex.entity.FlamingSkullEntity;
import net.sytebex.entity.GiantMagmaBlockEntity;
import net.sytebex.entity.PetrifiedUnbreakableEntity;
import net.sytebex.entity.UnbreakableEntity;
import net.sytebex.entity.WheelOfDeathEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SytebexModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sytebex");
	/**
	 * Both 4f by 5f living types share tracking range 64, update interval 3 and velocity updates.
	 * setCustomClientFactory points at the packet constructor that pairs with NetworkHooks
	 * spawning.
	 */
	public static final RegistryObject<EntityType<UnbreakableEntity>> UNBREAKABLE = register("unbreakable", EntityType.Builder.<UnbreakableEntity>m_20704_(UnbreakableEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(UnbreakableEntity::new)

			.m_20719_().m_20699_(4f, 5f));
	/**
	 * The two MISC types use an update interval of 1 instead of 3, so their updates are sent more
	 * often than the living types'.
	 */
	public static final RegistryObject<EntityType<FlamingSkullEntity>> FLAMING_SKULL = register("flaming_skull",
			EntityType.Builder.<FlamingSkullEntity>m_20704_(FlamingSkullEntity::new, MobCategory.MISC).setCustomClientFactory(FlamingSkullEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GiantMagmaBlockEntity>> GIANT_MAGMA_BLOCK = register("giant_magma_block",
			EntityType.Builder.<GiantMagmaBlockEntity>m_20704_(GiantMagmaBlockEntity::new, MobCategory.MISC).setCustomClientFactory(GiantMagmaBlockEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<WheelOfDeathEntity>> WHEEL_OF_DEATH = register("wheel_of_death", EntityType.Builder.<WheelOfDeathEntity>m_20704_(WheelOfDeathEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(WheelOfDeathEntity::new)

			.m_20719_().m_20699_(1.5f, 0.5f));

	public static final RegistryObject<EntityType<PetrifiedUnbreakableEntity>> PETRIFIED_UNBREAKABLE = register("petrified_unbreakable", EntityType.Builder.<PetrifiedUnbreakableEntity>m_20704_(PetrifiedUnbreakableEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(PetrifiedUnbreakableEntity::new)

			.m_20719_().m_20699_(4f, 5f));


	/**
	 * The builder is finished with m_20712_(registryname) inside the supplier, so building waits
	 * until the register fires and uses the same name as the registry id.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		event.enqueueWork(() -> {
			UnbreakableEntity.init();
			WheelOfDeathEntity.init();
			PetrifiedUnbreakableEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each m_22265_ call builds a supplier from the builder returned by createAttributes, and
		// only these three types receive one here.
		event.put(UNBREAKABLE.get(), UnbreakableEntity.createAttributes().m_22265_());
		event.put(WHEEL_OF_DEATH.get(), WheelOfDeathEntity.createAttributes().m_22265_());
		event.put(PETRIFIED_UNBREAKABLE.get(), PetrifiedUnbreakableEntity.createAttributes().m_22265_());
	}
}
