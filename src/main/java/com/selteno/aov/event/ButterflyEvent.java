/*
 * Watches living-entity deaths on the client. When the integer read from the dying entity is in
 * CraftOfValor.butterfly_targets, it sends a CButterflyKillPacket carrying that integer to the
 * server.
 */
package com.selteno.aov.event;

import com.selteno.aov.CraftOfValor;
import com.selteno.aov.network.client.CButterflyKillPacket;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid= "junacid", value= Dist.CLIENT)
public class ButterflyEvent {
	@SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent e) {
		int id = e.getEntity().func_145782_y();
		if(CraftOfValor.butterfly_targets.contains(id)) {
			CraftOfValor.INSTANCE.sendToServer(new CButterflyKillPacket(id));
		}
	}
}
