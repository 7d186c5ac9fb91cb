/*
 * Gives the CUDGEL item extra attribute modifiers when held in the main hand, by listening to
 * ItemAttributeModifierEvent. The subscriber forwards the event and its stack to the private
 * execute, which adds +5 to SPRINTINGDAMAGE and +1 to Attributes.f_22282_ only when the event's
 * slot is MAINHAND.
 */
package net.sytebex.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.sytebex.init.SytebexModAttributes;
import net.sytebex.init.SytebexModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.ItemAttributeModifierEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AttributeModifiersProcedure {
	@SubscribeEvent
	public static void addAttributeModifier(ItemAttributeModifierEvent event) {
		execute(event, event.getItemStack());
	}

	/**
	 * This overload passes a null event, so the instanceof checks below fail and it adds nothing
	 * for any stack.
	 */
	public static void execute(ItemStack itemstack) {
		execute(null, itemstack);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack) {
		// Both modifiers carry fixed UUIDs, so every event builds modifiers with the same
		// identity. They are created on every call, even for items other than CUDGEL.
		AttributeModifier plus5 = new AttributeModifier(UUID.fromString("00b42e6a-c8d3-4c73-8460-2d1436b20daa"), "plus5", 5, AttributeModifier.Operation.ADDITION);
		AttributeModifier plus1 = new AttributeModifier(UUID.fromString("99ae6873-162a-44c6-9d5a-7946ee41090b"), "plus1", 1, AttributeModifier.Operation.ADDITION);
		if (itemstack.m_41720_() == SytebexModItems.CUDGEL.get()) {
			if (event instanceof ItemAttributeModifierEvent _ae && _ae.getSlotType() == EquipmentSlot.MAINHAND)
				_ae.addModifier(SytebexModAttributes.SPRINTINGDAMAGE.get(), plus5);
			if (event instanceof ItemAttributeModifierEvent _ae && _ae.getSlotType() == EquipmentSlot.MAINHAND)
				_ae.addModifier(Attributes.f_22282_, plus1);
		}
	}
}
