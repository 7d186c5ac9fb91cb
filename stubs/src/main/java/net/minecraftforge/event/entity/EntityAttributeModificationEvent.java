// Stand-in for Forge's EntityAttributeModificationEvent: attributes added to living types that already have theirs.
package net.minecraftforge.event.entity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    public List<EntityType<? extends LivingEntity>> getTypes() {
        return DefaultAttributes.livingTypes();
    }

    /** Adds the attribute at its default value. */
    public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
        DefaultAttributes.put(entityType, DefaultAttributes.getSupplier(entityType).toBuilder().add(attribute).m_22265_());
    }
}
