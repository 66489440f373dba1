// Stand-in for Forge 36's PlayerInteractEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerInteractEvent {
	private final PlayerEntity player;

	protected PlayerInteractEvent(PlayerEntity player) {
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	/** Posted when the player right-clicks with the item in hand. */
	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(PlayerEntity player) {
			super(player);
		}
	}
}
