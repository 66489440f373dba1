// Stand-in for Minecraft 1.16.5's DamageSource.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;

public class DamageSource {
	public static final DamageSource field_76372_a = new DamageSource("cactus");
	public static final DamageSource field_76376_m = new DamageSource("magic");

	/** Nothing reads the type; a source is told apart by identity. */
	public DamageSource(String type) {
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new DamageSource("player");
	}
}
