// Stand-in of Forge.
package net.minecraftforge.registries;

public class RegistryObject<T> {
	final String id;
	T value;
	RegistryObject(String id) { this.id = id; }
	/**
	 * Gives null when unset; Forge throws.
	 */
	public T get() { return value; }
}
