/*
 * Keeps one DominanceRecord per player UUID on the client. Right-clicking with the dominance staff
 * in the main hand creates the player's record on first use and asks it to start spec mode. Every
 * local-player tick then advances all records, so their spec and cooldown timers run down
 * together.
 */
package com.selteno.aov.event;

import com.selteno.aov.event.dominance.DominanceRecord;
import com.selteno.aov.init.ModItems;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid= "junacid", value= Dist.CLIENT)
public class DominanceEvent {

	/**
	 * Shared by both handlers. In this class, entries are only added, on a player's first staff
	 * click, and are never removed.
	 */
	public static HashMap<UUID,DominanceRecord> records=new HashMap<>();	
	
	@SubscribeEvent
	public static void tick(TickEvent.PlayerTickEvent event) {
		// Once a game tick: at the end of the local player's tick on the client.
		if (event.phase != TickEvent.Phase.END || event.player != Minecraft.func_71410_x().field_71439_g) return;
		records.forEach((key,value)->value.tick());
	}	
	
	@SubscribeEvent
	public static void onRightClicks(PlayerInteractEvent.RightClickItem e) {
	    PlayerEntity p = e.getPlayer();
	    ItemStack hand = p.func_184614_ca();
	    // A null stack or any other item returns early, so no record is created for players who
	    // never use the staff.
	    if (hand == null || hand.func_77973_b() != ModItems.DOMINANCE_STAFF.get()) return;

	    // Repeat clicks fetch the same record, so its running timers decide whether a new spec
	    // window may start.
	    DominanceRecord r = records.get(p.func_110124_au());
	    if (r == null) {
	    	r = new DominanceRecord();
	    	records.put(p.func_110124_au(), r);
	    }
	    r.specMode(p);
	}
}
