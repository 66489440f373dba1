/*
 * Entry point that Forge constructs once: it opens the mod's network channel and keeps the
 * butterfly sword's state in static fields shared by every player and handler. It registers the
 * items on the mod bus and the network messages. Key bindings are left to the client setup event,
 * which runs later and only on a client.
 */
package com.selteno.aov;

import com.selteno.aov.init.ModItems;
import com.selteno.aov.init.ModKeys;
import com.selteno.aov.init.ModNetwork;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

@Mod("junacid")
public class CraftOfValor {
	
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Both predicates accept a peer only when its protocol string is exactly "1".
	 */
	public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("junacid", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	
	/**
	 * Ids of the entities hit with the butterfly sword. A death among them counts as a kill.
	 */
	public static Set<Integer> butterfly_targets=new HashSet<>();
	/**
	 * Raised by one per butterfly kill.
	 */
	public static int butterfly_intrinsic=0;
	
	public CraftOfValor() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ModItems.register(bus);
		ModNetwork.register();
		bus.addListener(this::clientSetup);
	}
	
	private void clientSetup(final FMLClientSetupEvent event) {
		ModKeys.register();
	}
}
