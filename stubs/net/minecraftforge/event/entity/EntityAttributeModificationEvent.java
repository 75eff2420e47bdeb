// Stand-in of Forge.
package net.minecraftforge.event.entity;

import java.util.List;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityAttributeModificationEvent extends Event {
	@SuppressWarnings("unchecked")
	public List<EntityType<? extends LivingEntity>> getTypes() {
		return ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(type -> !type.attributes.isEmpty()).<EntityType<? extends LivingEntity>>map(type -> (EntityType<? extends LivingEntity>) type).toList();
	}

	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
		type.attributes.add(attribute);
	}
}
