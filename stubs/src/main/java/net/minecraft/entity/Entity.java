// Stand-in for Minecraft 1.16.5's Entity: only the members that the mod and its example call.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class Entity {
	private static int nextId = 0;
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	public World field_70170_p;
	private double x, y, z;
	private Vector3d motion = new Vector3d(0, 0, 0);
	/** Where the entity looks; the host turns it. */
	public Vector3d look = new Vector3d(0, 0, 1);
	private boolean invisible, glowing;
	/** The chat lines sent to this entity. */
	public final List<String> chat = new ArrayList<>();

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public int func_145782_y() {
		return id;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	/**
	 * Keeps and prints each line, where Minecraft's base Entity drops messages; the tests read
	 * these lists.
	 */
	public void func_145747_a(StringTextComponent text, UUID sender) {
		chat.add(text.func_150265_g());
		System.out.println("[to " + id + "] " + text.func_150265_g());
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void func_70016_h(double x, double y, double z) {
		this.motion = new Vector3d(x, y, z);
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public Vector3d func_70040_Z() {
		return look;
	}

	public void func_82142_c(boolean invisible) {
		this.invisible = invisible;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	public void func_184195_f(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean func_225510_bt_() {
		return glowing;
	}

	/** Only living entities take damage. */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}
}
