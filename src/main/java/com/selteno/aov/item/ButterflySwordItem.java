package com.selteno.aov.item;

import com.selteno.aov.CraftOfValor;
import com.selteno.aov.network.client.CButterflyAttackPacket;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class ButterflySwordItem extends SwordItem {

    public ButterflySwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        CraftOfValor.INSTANCE.sendToServer(new CButterflyAttackPacket(target.func_145782_y(), attacker.func_145782_y()));
        return super.func_77644_a(stack, target, attacker);
    }

}
