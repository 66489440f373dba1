// Stand-in for Minecraft 1.16.5's KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding {
	public final String description;
	public final int defaultKey;
	public final String category;
	private int pressTime;

	public KeyBinding(String description, int defaultKey, String category) {
		this.description = description;
		this.defaultKey = defaultKey;
		this.category = category;
	}

	/** The host presses the key. */
	public void press() {
		pressTime++;
	}

	/** Takes one press, if there is one. */
	public boolean func_151468_f() {
		if (pressTime == 0) {
			return false;
		}
		pressTime--;
		return true;
	}
}
