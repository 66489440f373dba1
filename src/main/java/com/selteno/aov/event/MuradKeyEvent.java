package com.selteno.aov.event;

import com.selteno.aov.event.murad.MuradPosRecord;
import com.selteno.aov.init.ModItems;
import com.selteno.aov.init.ModKeys;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-side: the ability keys dash and cast the ultimate of the murad blade in the player's main hand.
 */
@Mod.EventBusSubscriber(modid= "junacid", value= Dist.CLIENT)
public class MuradKeyEvent {

	@SubscribeEvent
	public static void onKeyInput(InputEvent.KeyInputEvent e) {
		// Takes the presses first, so a press without the blade is not kept for later.
		boolean first = ModKeys.ABILITY_FIRST.func_151468_f();
		boolean ultimate = ModKeys.ABILITY_ULTIMATE.func_151468_f();
		PlayerEntity p = Minecraft.func_71410_x().field_71439_g;
		if (p == null) return;
		ItemStack hand = p.func_184614_ca();
		if (hand == null || hand.func_77973_b() != ModItems.MURAD_BLADE.get()) return;

		MuradPosRecord r = MuradDashEvent.muradPositions.get(p.func_110124_au());
		if (r == null) {
			r = new MuradPosRecord();
			MuradDashEvent.muradPositions.put(p.func_110124_au(), r);
		}
		if (first) r.dash(p);
		if (ultimate) r.ultimate(p);
	}
}
