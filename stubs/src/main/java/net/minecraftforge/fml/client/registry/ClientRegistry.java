// Stand-in for Forge 36's ClientRegistry: lists the registered key bindings.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	public static final List<KeyBinding> registered = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding key) {
		registered.add(key);
	}
}
