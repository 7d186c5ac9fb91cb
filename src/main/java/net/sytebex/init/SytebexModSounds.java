/*
 * Declares fourteen sound events for the mod in a deferred register. Each entry registers under a
 * name and builds its SoundEvent through SoundEvent.m_262824_ from a ResourceLocation in the
 * sytebex namespace, using the same string for both. Nothing is created until REGISTRY fires its
 * registry event. Before that, get() on any of these fields throws.
 */
package net.sytebex.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SytebexModSounds {
	/**
	 * Every name below shares the sytebex namespace, so each registered name must be unique within
	 * this register.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sytebex");
	/**
	 * The supplier runs once at registration. Callers keep the RegistryObject and resolve the
	 * SoundEvent with get() when they play it.
	 */
	public static final RegistryObject<SoundEvent> UNBREAKABLE_AMBIENT = REGISTRY.register("unbreakable_ambient",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_ambient")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_JUMP = REGISTRY.register("unbreakable_jump",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_jump")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_MAGMA = REGISTRY.register("unbreakable_magma",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_magma")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_WARNING = REGISTRY.register("unbreakable_warning",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_warning")));
	public static final RegistryObject<SoundEvent> SPRINTING_ATTACK = REGISTRY.register("sprinting_attack",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "sprinting_attack")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_HURT = REGISTRY.register("unbreakable_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_hurt")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_STEP = REGISTRY.register("unbreakable_step",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_step")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_HIT = REGISTRY.register("unbreakable_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_hit")));
	/**
	 * The wheel_of_death entries follow the same pattern as the rest, with the registered name
	 * repeated as the ResourceLocation path.
	 */
	public static final RegistryObject<SoundEvent> WHEEL_OF_DEATH_FALL = REGISTRY.register("wheel_of_death_fall",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "wheel_of_death_fall")));
	public static final RegistryObject<SoundEvent> WHEEL_OF_DEATH_BOUNCE = REGISTRY.register("wheel_of_death_bounce",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "wheel_of_death_bounce")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_SHOOT_SKULLS = REGISTRY.register("unbreakable_shoot_skulls",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_shoot_skulls")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_DEATH = REGISTRY.register("unbreakable_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_death")));
	public static final RegistryObject<SoundEvent> UNBREAKABLE_DEATH_ECHO = REGISTRY.register("unbreakable_death_echo",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_death_echo")));
	/**
	 * Adding a sound means one more register call with a new, unique name and a matching
	 * ResourceLocation path.
	 */
	public static final RegistryObject<SoundEvent> UNBREAKABLE_AWAKEN = REGISTRY.register("unbreakable_awaken",
			() -> SoundEvent.m_262824_(new ResourceLocation("sytebex", "unbreakable_awaken")));
}
