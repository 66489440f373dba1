/*
 * A sword whose hit hook records the target's id in the shared CraftOfValor.butterfly_targets
 * collection and sizes an extra hit on the target, and a return to the attacker, from the shared
 * CraftOfValor.butterfly_intrinsic value. It then runs the usual SwordItem handling.
 * CButterflyKillPacket later removes ids from that collection and raises the value, so each
 * counted kill raises the amounts used on later hits.
 */
package com.selteno.aov.item;

import com.selteno.aov.CraftOfValor;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;

public class ButterflySwordItem extends SwordItem {

    public ButterflySwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The game calls this on the server, so the drain is done here.
        CraftOfValor.butterfly_targets.add(target.func_145782_y());
        // With butterfly_intrinsic at 6, the target gets func_70097_a with 3.0 and the attacker
        // gets func_70691_i with 0.75. Dividing by float literals keeps the result fractional even
        // when the value is whole.
        target.func_70097_a(DamageSource.field_76376_m, CraftOfValor.butterfly_intrinsic / 2.0F);
        attacker.func_70691_i(CraftOfValor.butterfly_intrinsic / 8.0F);
        return super.func_77644_a(stack, target, attacker);
    }

}
