/*
 * Rebuilds each mod entity on a client level from its spawn packet, renders it, and checks which
 * textures are drawn and how many model cubes go with each. Further tests check texture layers
 * driven by synced flags, pose changes between ticks and the flames particle's per-tick state.
 * Expected counts come from baking each model layer through a counting vertex consumer, so they
 * follow the models rather than fixed numbers. JUnit builds a new instance for each test, so each
 * test gets its own server level.
 */
package net.sytebex.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.network.PlayMessages;
import net.sytebex.TestHost;
import net.sytebex.client.model.Modelcannonunbreakable;
import net.sytebex.client.model.Modelflaming_skull;
import net.sytebex.client.model.Modelgiant_magma_block;
import net.sytebex.client.model.Modelunbreakable;
import net.sytebex.client.model.Modelunbreakable_petrified;
import net.sytebex.client.model.Modelwheel_of_death;
import net.sytebex.entity.PetrifiedUnbreakableEntity;
import net.sytebex.entity.UnbreakableEntity;
import net.sytebex.init.SytebexModEntities;
import net.sytebex.init.SytebexModParticleTypes;

class ClientTest {
	/**
	 * texture() prefixes sytebex:textures/entities/ and appends .png, so SHOOTER becomes
	 * sytebex:textures/entities/unbreakable/shooter.png.
	 */
	private static final ResourceLocation SHOOTER = texture("unbreakable/shooter"), UNBREAKABLE = texture("unbreakable/unbreakable"), GLOW = texture("unbreakable/unbreakable_glow"), ENRAGED = texture("unbreakable/enraged"), PETRIFIED = texture("unbreakable/petrified"), WHEEL = texture("wheel_of_death");

	private final ServerLevel level = TestHost.level(true);

	private static ResourceLocation texture(String name) {
		return new ResourceLocation("sytebex:textures/entities/" + name + ".png");
	}

	/**
	 * Creates the entity on the server level and casts the packet from m_5654_ to Forge's
	 * SpawnEntity. It then spawns that packet into a fresh ClientLevel, so rendering only sees
	 * what the packet carries.
	 */
	private Entity client(EntityType<?> type) {
		return ((PlayMessages.SpawnEntity) type.m_20615_(level).m_5654_()).spawn(new ClientLevel());
	}

	/**
	 * The Recording keeps, per texture, the number of cubes drawn (cubes) and the last pose used
	 * (lastPose), which the tests read after this single render.
	 */
	private static MultiBufferSource.Recording render(Entity entity) {
		MultiBufferSource.Recording recording = new MultiBufferSource.Recording();
		Minecraft.m_91087_().render(entity, recording);
		return recording;
	}

	private static int cubes(ModelLayerLocation layer) {
		// A one-element array lets the lambda add to the count, because a captured local must be
		// effectively final; each call to the consumer adds one.
		int[] count = {0};
		Minecraft.m_91087_().m_167973_().m_171103_(layer).m_104306_(new PoseStack(), pose -> count[0]++, 0, 0, 1, 1, 1, 1);
		return count[0];
	}

	@Test
	void eachEntityFromItsSpawnPacketRendersItsModelWithItsTextures() {
		// The plain boss draws three layers, shooter, main and glow, each with the body model's
		// cube count.
		int body = cubes(Modelunbreakable.LAYER_LOCATION);
		assertEquals(Map.of(SHOOTER, body, UNBREAKABLE, body, GLOW, body), render(client(SytebexModEntities.UNBREAKABLE.get())).cubes);
		// The statue draws its model twice under its one texture, so the expected count is
		// doubled.
		assertEquals(Map.of(PETRIFIED, 2 * cubes(Modelunbreakable_petrified.LAYER_LOCATION)), render(client(SytebexModEntities.PETRIFIED_UNBREAKABLE.get())).cubes);
		assertEquals(Map.of(WHEEL, cubes(Modelwheel_of_death.LAYER_LOCATION)), render(client(SytebexModEntities.WHEEL_OF_DEATH.get())).cubes);
		assertEquals(Map.of(texture("flaming_skull"), cubes(Modelflaming_skull.LAYER_LOCATION)), render(client(SytebexModEntities.FLAMING_SKULL.get())).cubes);
		assertEquals(Map.of(texture("giant_magma_block"), cubes(Modelgiant_magma_block.LAYER_LOCATION)), render(client(SytebexModEntities.GIANT_MAGMA_BLOCK.get())).cubes);
	}

	@Test
	void unbreakableTexturesFollowItsCannonAndEnragedFlags() {
		int body = cubes(Modelunbreakable.LAYER_LOCATION), cannon = cubes(Modelcannonunbreakable.LAYER_LOCATION);
		// The cannon model must have a different cube count, or the next assertion could not tell
		// which model drew the main texture.
		assertNotEquals(body, cannon);
		Entity unbreakable = client(SytebexModEntities.UNBREAKABLE.get());
		// With the cannon flag set, only the main texture switches to the cannon model; the
		// shooter and glow layers keep the body model.
		unbreakable.m_20088_().m_135381_(UnbreakableEntity.DATA_IsPointingHisCannon, true);
		assertEquals(Map.of(SHOOTER, body, UNBREAKABLE, cannon, GLOW, body), render(unbreakable).cubes);
		// The cannon flag is cleared first so the enraged check sees the body model again; enraged
		// adds a fourth layer instead of replacing one.
		unbreakable.m_20088_().m_135381_(UnbreakableEntity.DATA_IsPointingHisCannon, false);
		unbreakable.m_20088_().m_135381_(UnbreakableEntity.DATA_IsEnraged, true);
		assertEquals(Map.of(SHOOTER, body, UNBREAKABLE, body, GLOW, body, ENRAGED, body), render(unbreakable).cubes);
	}

	@Test
	void petrifiedShakesOnlyWhileAwakeningAndWheelIsScaled() {
		Entity petrified = client(SytebexModEntities.PETRIFIED_UNBREAKABLE.get());
		for (boolean awakening : new boolean[] {false, true}) {
			petrified.m_20088_().m_135381_(PetrifiedUnbreakableEntity.DATA_IsAwakening, awakening);
			// Renders at tickCount 0 and then 1 and compares the last PETRIFIED pose. The poses
			// must match while not awakening and differ while awakening.
			petrified.tickCount = 0;
			Matrix4f atFirstTick = render(petrified).lastPose.get(PETRIFIED);
			petrified.tickCount = 1;
			assertEquals(!awakening, atFirstTick.equals(render(petrified).lastPose.get(PETRIFIED)));
		}
		Vector3f scale = render(client(SytebexModEntities.WHEEL_OF_DEATH.get())).lastPose.get(WHEEL).getScale(new Vector3f());
		// Every axis of the wheel's scale must be 1.1 within 1e-5; scale::toString builds the
		// failure message only when the check fails.
		assertTrue(scale.equals(new Vector3f(1.1f), 1e-5f), scale::toString);
	}

	@Test
	void flamesSpinFasterEachTickStepFramesAndLastElevenTicks() {
		// Made straight through the particle engine at y 65 with zero speed, and then ticked by
		// hand through m_5989_.
		Particle flames = Minecraft.m_91087_().particleEngine.createParticle(SytebexModParticleTypes.FLAMES.get(), new ClientLevel(), 0, 65, 0, 0, 0, 0);
		for (int tick = 1; tick <= 11; tick++) {
			flames.m_5989_();
			// After tick n, f_107231_ must equal 0.01 times the sum of 0 to n-1, so the step grows
			// by 0.01 each tick: ticks 1 to 4 give 0, 0.01, 0.03 and 0.06.
			assertEquals(0.01 * tick * (tick - 1) / 2, flames.f_107231_, 1e-5);
			// f_107220_ must stay false for ticks 1 to 10 and turn true on tick 11.
			assertEquals(tick == 11, flames.f_107220_);
			// Integer division picks the frame: ticks 1–2 give flames_1, 3–5 give flames_2, 6–8
			// give flames_3, and 9–10 give flames_4. The sprite is not checked on tick 11.
			if (tick < 11)
				assertEquals(new ResourceLocation("sytebex:flames_" + (tick / 3 + 1)), ((TextureSheetParticle) flames).sprite.name());
		}
	}
}
