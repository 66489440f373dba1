// Stand-in for Forge 36's InputEvent: the host posts a KeyInputEvent when it presses a key.
package net.minecraftforge.client.event;

public class InputEvent {
	public static class KeyInputEvent extends InputEvent {
	}
}
