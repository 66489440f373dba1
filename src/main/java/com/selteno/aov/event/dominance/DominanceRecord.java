/*
 * Times one player's spec mode. specMode starts a 200-tick window only when neither timer is
 * running, and notifies the server. tick counts the window down, then sends the end packet and
 * starts a 200-tick cooldown.
 */
package com.selteno.aov.event.dominance;

import com.selteno.aov.CraftOfValor;
import com.selteno.aov.network.client.CDominanceEndSpecPacket;
import com.selteno.aov.network.client.CDominanceStartSpecPacket;

import net.minecraft.entity.player.PlayerEntity;

public class DominanceRecord {
	public static final int SPEC_TIME=200;//持续时间为10s
	public static final int COOL_DOWN=200;//CD为10s
	
	private int specTime=0;
	private int coolDown=0;
	private PlayerEntity player;
	
	public void specMode(PlayerEntity p) {
		if(specTime<=0&&coolDown<=0) {
			specTime=SPEC_TIME;
			CraftOfValor.INSTANCE.sendToServer(new CDominanceStartSpecPacket());
			this.player=p;
		}
	}
	
	public void tick() {
		if(specTime>0) {
			specTime--;
			if(specTime<=0&&player!=null) {
				coolDown=COOL_DOWN;
				CraftOfValor.INSTANCE.sendToServer(new CDominanceEndSpecPacket());
			}
		}
		// This also runs in the tick that sets the cooldown, so it reads 199 after that tick.
		if(coolDown>0)coolDown--;
	}
	
}
