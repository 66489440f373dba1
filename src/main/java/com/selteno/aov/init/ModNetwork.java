/*
 * Registers four client-to-server packets on the mod's channel. Each gets a discriminator from a
 * counter that rises by one per registration, so ids follow call order: start spec 0, end spec 1,
 * butterfly attack 2, butterfly kill 3. A prototype instance of each packet supplies its encode,
 * decode and handle methods.
 */
package com.selteno.aov.init;

import com.selteno.aov.CraftOfValor;
import com.selteno.aov.network.IMessage;
import com.selteno.aov.network.client.CButterflyAttackPacket;
import com.selteno.aov.network.client.CButterflyKillPacket;
import com.selteno.aov.network.client.CDominanceEndSpecPacket;
import com.selteno.aov.network.client.CDominanceStartSpecPacket;

import java.util.Optional;

import net.minecraftforge.fml.network.NetworkDirection;

public class ModNetwork {
	
	/**
	 * Shared by both overloads, so a second call to register would continue numbering from 4
	 * rather than reuse ids.
	 */
	static int networkId=0;

	public static void register() {
	    registerPacket(CDominanceStartSpecPacket.class, new CDominanceStartSpecPacket(), NetworkDirection.PLAY_TO_SERVER);
	    registerPacket(CDominanceEndSpecPacket.class, new CDominanceEndSpecPacket(), NetworkDirection.PLAY_TO_SERVER);
	    registerPacket(CButterflyAttackPacket.class, new CButterflyAttackPacket(), NetworkDirection.PLAY_TO_SERVER);
	    registerPacket(CButterflyKillPacket.class, new CButterflyKillPacket(), NetworkDirection.PLAY_TO_SERVER);

	}

	/**
	 * Same as the overload below, but it passes no network direction.
	 */
	private static <MSG> void registerPacket(Class<MSG> clazz, IMessage<MSG> message) {
	    CraftOfValor.INSTANCE.registerMessage(networkId++, clazz, message::encode, message::decode, message::handle);
	}
	
	private static <MSG> void registerPacket(Class<MSG> clazz, IMessage<MSG> message, NetworkDirection direction) {
	    CraftOfValor.INSTANCE.registerMessage(networkId++, clazz, message::encode, message::decode, message::handle, Optional.of(direction));
	}
}
