// Stand-in for Minecraft 1.16.5's client. Its player is the one the host connected, and the server's sender too.
package net.minecraft.client;

import net.minecraft.entity.player.ServerPlayerEntity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ServerPlayerEntity field_71439_g;

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
