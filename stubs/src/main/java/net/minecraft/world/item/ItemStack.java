// Stand-in for Minecraft's ItemStack: an item, with the attribute modifiers Forge's event gives it.
package net.minecraft.world.item;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ItemAttributeModifierEvent;

public final class ItemStack {
    /** The empty stack: it holds no item. */
    public static final ItemStack f_41583_ = new ItemStack(() -> null);
    private final Item item;

    public ItemStack(ItemLike item) {
        this.item = item.m_5456_();
    }

    public Item m_41720_() {
        // Gives null for the empty stack; Minecraft gives air.
        return item;
    }

    /** Posts ItemAttributeModifierEvent on the game bus and returns what its listeners added. */
    public Map<Attribute, List<AttributeModifier>> getAttributeModifiers(EquipmentSlot slot) {
        ItemAttributeModifierEvent event = new ItemAttributeModifierEvent(this, slot);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getModifiers();
    }
}
