// Stand-in for Minecraft 1.16.5's LivingEntity: health, the main hand and the AI move speed.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
	private static final float MAX_HEALTH = 20.0F;
	private float health = MAX_HEALTH;
	private float moveSpeed = 0.1F;
	/** The stack in the main hand; the host puts items there. An empty hand holds no item. */
	public ItemStack mainHand = new ItemStack(null);

	public LivingEntity(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float health) {
		this.health = health;
	}

	public void func_70691_i(float amount) {
		if (health > 0) {
			health = Math.min(health + amount, MAX_HEALTH);
		}
	}

	/** Lowers the health; reaching zero posts the death on the game's event bus. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0) {
			return false;
		}
		health -= amount;
		if (health <= 0) {
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
		}
		return true;
	}

	public ItemStack func_184614_ca() {
		return mainHand;
	}

	public float func_70689_ay() {
		return moveSpeed;
	}

	public void func_70659_e(float speed) {
		this.moveSpeed = speed;
	}
}
