// Stand-in for the game (see README).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();

	/** Gives the entity this attribute with its default base value. */
	public void add(Holder<Attribute> attribute, double baseValue) {
		attributes.put(attribute, new AttributeInstance(baseValue));
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attributes.containsKey(attribute);
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return attributes.get(attribute);
	}
}
