/*
 * Holds one MuradPosRecord per player UUID and, once per local-player tick on the client, advances
 * every record's cooldown and duration timers. Nothing in this class adds entries; it only reads
 * and ticks whatever the map holds.
 */
package com.selteno.aov.event;

import com.selteno.aov.event.murad.MuradPosRecord;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid= "junacid", value= Dist.CLIENT)
public class MuradDashEvent {
	
	public static HashMap<UUID,MuradPosRecord> muradPositions=new HashMap<>();
	
	@SubscribeEvent
	public static void tick(TickEvent.PlayerTickEvent event) {
		// Once a game tick: at the end of the local player's tick on the client.
		if (event.phase != TickEvent.Phase.END || event.player != Minecraft.func_71410_x().field_71439_g) return;
		muradPositions.forEach((key,value)->value.tick());
	}
}
