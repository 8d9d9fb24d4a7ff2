// Stand-in of Forge.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	final String registry;
	final String modid;
	final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	boolean filled;
	private DeferredRegister(String registry, String modid) { this.registry = registry; this.modid = modid; }
	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry.name, modid); }
	public static <T> DeferredRegister<T> create(ResourceKey<?> registryKey, String modid) { return new DeferredRegister<>(registryKey.location(), modid); }
	/**
	 * A name registered twice is not rejected here, unlike Forge, which throws
	 * IllegalArgumentException on a duplicate name.
	 */
	public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
		if (filled) throw new IllegalStateException(registry + " is filled");
		RegistryObject<T> entry = new RegistryObject<>(modid + ":" + name);
		entries.put(entry, supplier);
		return entry;
	}
	public void register(IEventBus bus) { bus.addListener(this::fill); }
	private void fill(RegisterEvent event) {
		if (!event.registry.name.equals(registry)) return;
		filled = true;
		entries.forEach((entry, supplier) -> ((Map<String, T>) event.registry).put(entry.id, entry.value = supplier.get()));
	}
}
