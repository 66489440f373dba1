// Stand-in for Minecraft 1.16.5's ItemTier: the tier the mod uses, with its attack damage.
package net.minecraft.item;

public enum ItemTier implements IItemTier {
	NETHERITE(4.0F);

	private final float attackDamage;

	ItemTier(float attackDamage) {
		this.attackDamage = attackDamage;
	}

	@Override
	public float func_200929_c() {
		return attackDamage;
	}
}
