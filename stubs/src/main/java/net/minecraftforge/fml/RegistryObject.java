// Stand-in for Forge 36's RegistryObject: the registry's entry under its name, once registered.
package net.minecraftforge.fml;

import java.util.Map;

public class RegistryObject<T> {
	private final String name;
	private final Map<String, ?> registry;

	public RegistryObject(String name, Map<String, ?> registry) {
		this.name = name;
		this.registry = registry;
	}

	@SuppressWarnings("unchecked")
	public T get() {
		T value = (T) registry.get(name);
		if (value == null) {
			throw new IllegalStateException("Registry object not present: " + name);
		}
		return value;
	}
}
