// Stand-in for Minecraft 1.16.5's Item.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;

public class Item {
	public Item(Item.Properties properties) {
	}

	/** Called after the holder's attack landed on target. */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public static class Properties {
		public Properties func_200916_a(ItemGroup group) {
			return this;
		}
	}
}
