/*
 * A sword whose hit hook calls func_70097_a on the attacker with a fixed 3.0 and sends the target
 * a "Damage click" message before the usual SwordItem handling. It also holds a shadow position
 * and a canReturnShadow flag, with getters and setters. setShadowPos is the only method that
 * stores all three coordinates and raises the flag in one call. The single-axis setters leave the
 * flag as it is. The hit logic shown here does not read any of these fields.
 */
package com.selteno.aov.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;

public class MuradBladeSwordItem extends SwordItem {

    /**
     * The shadow state lives on this item object rather than on the ItemStack passed to the hooks,
     * so it is not kept per stack.
     */
    private double x_shadow_pos;
    private double y_shadow_pos;
    private double z_shadow_pos;
    /**
     * Starts false, so the getters report 0, 0, 0 and no return until setShadowPos or
     * setCanReturnShadow is called.
     */
    private boolean canReturnShadow = false;

    public double getX_shadow_pos() {
        return x_shadow_pos;
    }

    public void setX_shadow_pos(double x_shadow_pos) {
        this.x_shadow_pos = x_shadow_pos;
    }

    public double getY_shadow_pos() {
        return y_shadow_pos;
    }

    public void setY_shadow_pos(double y_shadow_pos) {
        this.y_shadow_pos = y_shadow_pos;
    }

    public double getZ_shadow_pos() {
        return z_shadow_pos;
    }

    public void setZ_shadow_pos(double z_shadow_pos) {
        this.z_shadow_pos = z_shadow_pos;
    }

    public void setShadowPos(double x, double y, double z){
        x_shadow_pos = x;
        y_shadow_pos = y;
        z_shadow_pos = z;
        canReturnShadow = true;
    }

    public boolean isCanReturnShadow() {
        return canReturnShadow;
    }

    public void setCanReturnShadow(boolean canReturnShadow) {
        this.canReturnShadow = canReturnShadow;
    }

    public MuradBladeSwordItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    @Override
    public String toString() {
        // Any code that prints or concatenates this item gets this fixed text instead of the
        // default Object form.
        return "Muradddd!";
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The attacker, not the target, is passed to func_70097_a here, with field_76372_a and a
        // flat 3.0 that does not depend on the tier or attackDamage.
        attacker.func_70097_a(DamageSource.field_76372_a, 3.0F);
        // The message is sent to the target, addressed with the target's own func_110124_au value.
        target.func_145747_a(new StringTextComponent("Damage click"), target.func_110124_au());
        return super.func_77644_a(stack, target, attacker);
    }
}
