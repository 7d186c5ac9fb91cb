// Stand-in for Forge's ItemAttributeModifierEvent: the attribute modifiers an item stack gives in a slot.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Modifiers start empty rather than from the item's own, and getModifiers returns the live map
 * where Forge's is read-only.
 */
public class ItemAttributeModifierEvent extends Event {
    private final ItemStack stack;
    private final EquipmentSlot slotType;
    private final Map<Attribute, List<AttributeModifier>> modifiers = new LinkedHashMap<>();

    public ItemAttributeModifierEvent(ItemStack stack, EquipmentSlot slotType) {
        this.stack = stack;
        this.slotType = slotType;
    }

    public ItemStack getItemStack() {
        return stack;
    }

    public EquipmentSlot getSlotType() {
        return slotType;
    }

    public boolean addModifier(Attribute attribute, AttributeModifier modifier) {
        return modifiers.computeIfAbsent(attribute, key -> new ArrayList<>()).add(modifier);
    }

    public Map<Attribute, List<AttributeModifier>> getModifiers() {
        return modifiers;
    }
}
