// Stand-in of Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
	public void m_22120_(UUID id) { modifiers.remove(id); }
	public void m_22118_(AttributeModifier modifier) { if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException(); }
	/**
	 * Sums only the modifiers, with no base value, unlike Minecraft.
	 */
	public double value() { return modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
