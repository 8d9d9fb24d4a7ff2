// Stand-in of Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Holds only longs here; Minecraft's tag holds any tag type.
 */
public class CompoundTag extends HashMap<String, Long> {
	public void m_128356_(String key, long value) { put(key, value); }
	public boolean m_128441_(String key) { return containsKey(key); }
	public long m_128454_(String key) { return getOrDefault(key, 0L); }
	public void m_128473_(String key) { remove(key); }
}
