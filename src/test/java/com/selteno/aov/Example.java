/*
 * Drives the mod as Forge and the game would on a single-player client, for both the tests and
 * main. load must come first, since the key bindings and listeners exist only after it. join must
 * come before tick and press, which act on the client's player that join sets.
 */
package com.selteno.aov;

import com.selteno.aov.event.ButterflyEvent;
import com.selteno.aov.event.DominanceEvent;
import com.selteno.aov.event.MuradDashEvent;
import com.selteno.aov.event.MuradKeyEvent;
import com.selteno.aov.init.ModItems;
import com.selteno.aov.init.ModKeys;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Plays the host's part on the stand-in in stubs/, as Forge and the game do on a single-player client, then plays
 * each item.
 */
public class Example {
	/**
	 * Set only after a full load, so later calls return at once and nothing registers twice.
	 */
	private static boolean loaded;

	/**
	 * Loads the mod once, as Forge does: constructs the class marked @Mod("junacid"), registers the mod's event
	 * subscribers on the game's bus and posts the client setup on the mod bus.
	 */
	public static synchronized void load() throws Exception {
		if (loaded) return;
		if (!"junacid".equals(CraftOfValor.class.getAnnotation(Mod.class).value())) throw new IllegalStateException("no @Mod(\"junacid\")");
		// Constructing the mod adds clientSetup to the mod bus, which must happen before the setup
		// event below is posted, or no keys get registered.
		CraftOfValor.class.getConstructor().newInstance();
		// Passing the classes rather than instances makes the bus pick their static
		// @SubscribeEvent methods.
		for (Class<?> c : new Class<?>[] {DominanceEvent.class, ButterflyEvent.class, MuradDashEvent.class, MuradKeyEvent.class}) {
			MinecraftForge.EVENT_BUS.register(c);
		}
		FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
		loaded = true;
	}

	/** Puts the client's player at (0.5, 64, 0.5) in a server world and connects it. */
	public static ServerPlayerEntity join(World world) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(0.5, 64, 0.5);
		world.func_217376_c(player);
		// The key handler and tick read the player from here, so the last player joined is the one
		// they act on.
		Minecraft.func_71410_x().field_71439_g = player;
		return player;
	}

	public static LivingEntity spawn(World world) {
		LivingEntity mob = new LivingEntity(world);
		world.func_217376_c(mob);
		return mob;
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Each tick posts a START and then an END event for that player, so handlers see two
			// events per tick.
			for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, Minecraft.func_71410_x().field_71439_g));
		}
	}

	public static void press(KeyBinding key) {
		// Adds one press, which the key handler takes when the event below reaches it.
		key.press();
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
	}

	public static void main(String[] args) throws Exception {
		load();
		World world = new World(false);
		ServerPlayerEntity player = join(world);
		LivingEntity mob = spawn(world), other = spawn(world);

		// Hits until the mob's health is 0 or below; the death then posts the event that the kill
		// handling counts.
		player.mainHand = new ItemStack(ModItems.BUTTERFLY_SWORD.get());
		while (mob.func_110143_aJ() > 0) player.func_71059_n(mob);
		System.out.println("butterfly sword: mob killed, intrinsic " + CraftOfValor.butterfly_intrinsic);
		player.func_71059_n(other);
		System.out.println("butterfly sword: other mob at " + other.func_110143_aJ());

		player.mainHand = new ItemStack(ModItems.DOMINANCE_STAFF.get());
		for (int y = 64; y < 68; y++) world.blocks.add(new BlockPos(0, y, 0));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
		System.out.println("dominance staff: " + player.gameType);
		// 200 ticks is the span after which the tests expect spectating to end.
		tick(200);
		System.out.println("dominance staff: " + player.gameType + ", invisible " + player.func_82150_aj() + ", glowing " + player.func_225510_bt_() + ", blocks left " + world.blocks.size());

		player.mainHand = new ItemStack(ModItems.MURAD_BLADE.get());
		player.func_71059_n(other);
		System.out.println("murad blade: player at " + player.func_110143_aJ() + ", other mob at " + other.func_110143_aJ());
		press(ModKeys.ABILITY_FIRST);
		System.out.println("murad blade dash: motion z " + player.func_213322_ci().field_72449_c);
		press(ModKeys.ABILITY_ULTIMATE);
		System.out.println("murad blade ultimate: " + player.gameType + ", " + world.explosions.size() + " explosion");
		// 100 ticks is when the tests expect the ultimate to end and the speed to return.
		tick(100);
		System.out.println("murad blade ultimate: " + player.gameType + ", move speed " + player.func_70689_ay());
	}
}
