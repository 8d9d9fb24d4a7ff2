// Stand-in of Minecraft.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	/**
	 * Returns itself rather than the named registry, so nothing is looked up and no missing
	 * registry makes it throw, as Minecraft's would.
	 */
	public RegistryAccess m_175515_(ResourceKey<?> registry) { return this; }
	public <T> ResourceKey<T> m_246971_(ResourceKey<T> key) { return key; }
}
