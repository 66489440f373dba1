// Stand-in for Minecraft 1.16.5's PlayerEntity: the game type and the attack with the held item.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public GameType gameType = GameType.SURVIVAL;

	public PlayerEntity(World world) {
		super(world);
	}

	public void func_71033_a(GameType type) {
		this.gameType = type;
	}

	public boolean func_175149_v() {
		return gameType == GameType.SPECTATOR;
	}

	/** Deals the held sword's damage (1 bare-handed); when it lands on a living target, the item's hit follows. */
	public void func_71059_n(Entity target) {
		Item item = mainHand.func_77973_b();
		float damage = item instanceof SwordItem ? ((SwordItem) item).func_200894_d() : 1.0F;
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && item != null && target instanceof LivingEntity) {
			item.func_77644_a(mainHand, (LivingEntity) target, this);
		}
	}
}
