// Stand-in for Forge 36's TickEvent: the host posts one PlayerTickEvent a tick.
package net.minecraftforge.event;

public class TickEvent {
	public static class PlayerTickEvent extends TickEvent {
	}
}
