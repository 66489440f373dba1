// Stand-in for Minecraft 1.16.5's KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding {
	public final String description;
	public final int defaultKey;
	public final String category;

	public KeyBinding(String description, int defaultKey, String category) {
		this.description = description;
		this.defaultKey = defaultKey;
		this.category = category;
	}
}
