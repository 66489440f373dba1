/*
 * Defines two key bindings, N and M by default, grouped under one translatable category. register
 * adds both to the client's key binding registry so they appear in the controls list.
 */
package com.selteno.aov.init;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.glfw.GLFW;

public class ModKeys {

	private static final String KEY_CATEGORY = "key.categories.junacid";
	
	public static final KeyBinding ABILITY_FIRST = new KeyBinding("key.ability_first.desc",GLFW.GLFW_KEY_N, KEY_CATEGORY);
	public static final KeyBinding ABILITY_ULTIMATE = new KeyBinding("key.ability_ultimate.desc",GLFW.GLFW_KEY_M, KEY_CATEGORY);
	
	public static void register() {
	    ClientRegistry.registerKeyBinding(ABILITY_ULTIMATE);
	    ClientRegistry.registerKeyBinding(ABILITY_FIRST);
	}
}
