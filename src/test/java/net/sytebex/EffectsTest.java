/*
 * Checks mod effects on live entities in a TestHost level. Piercing lets a second hit land a tick
 * after the first, and the cudgel's modifiers apply only in the main hand. The sprinting-damage
 * attribute exists on the mod's mobs but not on players.
 */
package net.sytebex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.sytebex.init.SytebexModAttributes;
import net.sytebex.init.SytebexModEntities;
import net.sytebex.init.SytebexModItems;
import net.sytebex.init.SytebexModMobEffects;
import net.sytebex.init.SytebexModPotions;
import org.junit.jupiter.api.Test;

class EffectsTest {
	@Test
	void piercedMobTakesBothOfTwoHitsOneTickApart() {
		ServerLevel level = TestHost.level(true);
		// Two statues 5 blocks apart let the hits be compared; only the first one gets the
		// piercing potion's effects.
		Mob pierced = SytebexModEntities.PETRIFIED_UNBREAKABLE.get().m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.MOB_SUMMONED);
		Mob plain = SytebexModEntities.PETRIFIED_UNBREAKABLE.get().m_262496_(level, new BlockPos(5, 64, 0), MobSpawnType.MOB_SUMMONED);
		SytebexModPotions.PIERCING.get().getEffects().forEach(pierced::addEffect);
		// Damage with no entity or direct cause attached.
		DamageSource cactus = level.damageSource(DamageTypes.f_268585_, null, null);
		assertTrue(pierced.m_6469_(cactus, 5) && plain.m_6469_(cactus, 5));
		TestHost.tick(level, 1);
		assertTrue(pierced.m_6469_(cactus, 5));
		// A tick after its first hit, the plain statue still refuses damage that the pierced one
		// takes.
		assertFalse(plain.m_6469_(cactus, 5));
		// Two 5-point hits leave health at the maximum minus 10.
		assertEquals(pierced.m_21233_() - 10, pierced.m_21223_());
		// The remaining duration after the single tick.
		assertEquals(3399, pierced.getEffect(SytebexModMobEffects.PIERCED.get()).getDuration());
	}

	@Test
	void cudgelGivesItsModifiersOnlyInTheMainHand() throws ClassNotFoundException {
		Class.forName(TestHost.class.getName());
		Map<Attribute, List<Double>> mainHand = new ItemStack(SytebexModItems.CUDGEL.get()).getAttributeModifiers(EquipmentSlot.MAINHAND).entrySet().stream()
				.collect(Collectors.toMap(Map.Entry::getKey, entry -> entry.getValue().stream().map(AttributeModifier::amount).toList()));
		// Exactly two attributes, each with one modifier: sprinting damage at 5.0 and the other at
		// 1.0.
		assertEquals(Map.of(SytebexModAttributes.SPRINTINGDAMAGE.get(), List.of(5.0), Attributes.f_22282_, List.of(1.0)), mainHand);
		// The same cudgel gives nothing in the off hand, and skin gives nothing even in the main
		// hand.
		assertEquals(Map.of(), new ItemStack(SytebexModItems.CUDGEL.get()).getAttributeModifiers(EquipmentSlot.OFFHAND));
		assertEquals(Map.of(), new ItemStack(SytebexModItems.SKIN.get()).getAttributeModifiers(EquipmentSlot.MAINHAND));
	}

	@Test
	void modMobTypesHaveSprintingDamageWhileThePlayerTypeLacksIt() {
		ServerLevel level = TestHost.level(true);
		Attribute sprintingDamage = SytebexModAttributes.SPRINTINGDAMAGE.get();
		for (var type : List.of(SytebexModEntities.UNBREAKABLE, SytebexModEntities.WHEEL_OF_DEATH, SytebexModEntities.PETRIFIED_UNBREAKABLE))
			assertEquals(0, ((Mob) type.get().m_20615_(level)).m_21133_(sprintingDamage));
		// The player has no instance of the attribute at all, rather than a zero value.
		assertFalse(TestHost.player(level, 0, 64, 0).getAttributes().hasAttribute(sprintingDamage));
	}
}
