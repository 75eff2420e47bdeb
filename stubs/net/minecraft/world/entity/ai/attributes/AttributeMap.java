// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

	public AttributeMap(Collection<Attribute> attributes) {
		attributes.forEach(attribute -> instances.put(attribute, new AttributeInstance(attribute)));
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public AttributeInstance getInstance(Attribute attribute) {
		return instances.get(attribute);
	}
}
