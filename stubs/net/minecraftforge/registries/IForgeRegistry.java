// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

public class IForgeRegistry<V> extends LinkedHashMap<String, V> {
	public final String name;
	public IForgeRegistry(String name) { this.name = name; }
	/**
	 * Throws on unregistered values; Forge returns null.
	 */
	public String getKey(V value) { return entrySet().stream().filter(entry -> entry.getValue() == value).findFirst().get().getKey(); }
}
