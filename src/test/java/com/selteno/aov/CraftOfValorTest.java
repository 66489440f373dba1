/*
 * JUnit tests that load the mod through Example and play each item against a fresh world. setUp
 * gives every test a joined player at (0.5, 64, 0.5) and one mob at 20 health, and wipes the mod's
 * static sets, maps and counters. Each test drives the mod as the game would, with attacks,
 * packets sent to the server, key presses, right-clicks and ticks. It then checks health, game
 * type, chat lines, blocks and explosions. The last test reads the mod's resource files from the
 * classpath.
 */
package com.selteno.aov;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Scanner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selteno.aov.event.DominanceEvent;
import com.selteno.aov.event.MuradDashEvent;
import com.selteno.aov.init.ModItems;
import com.selteno.aov.init.ModKeys;
import com.selteno.aov.item.ButterflySwordItem;
import com.selteno.aov.item.MuradBladeSwordItem;
import com.selteno.aov.network.client.CButterflyAttackPacket;
import com.selteno.aov.network.client.CButterflyKillPacket;
import com.selteno.aov.network.client.CDominanceEndSpecPacket;
import com.selteno.aov.network.client.CDominanceStartSpecPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class CraftOfValorTest {
	World world;
	ServerPlayerEntity player;
	LivingEntity mob;

	@BeforeEach
	void setUp() throws Exception {
		// Loads only once per JVM because Example keeps a flag; a second load would register every
		// subscriber again, and each event would then be handled twice.
		Example.load();
		// The mod's state lives in static fields that outlive a test, so it is reset before each
		// one; entity ids are never reset, so every test's entities get fresh ids.
		CraftOfValor.butterfly_targets.clear();
		CraftOfValor.butterfly_intrinsic = 0;
		DominanceEvent.records.clear();
		MuradDashEvent.muradPositions.clear();
		world = new World(false);
		player = Example.join(world);
		mob = Example.spawn(world);
	}

	void hold(RegistryObject<Item> item) {
		player.mainHand = new ItemStack(item.get());
	}

	@Test
	void loadRegistersItemsAndKeys() {
		assertTrue(ModItems.MURAD_BLADE.get() instanceof MuradBladeSwordItem);
		assertTrue(ModItems.DOMINANCE_STAFF.get() instanceof SwordItem);
		assertTrue(ModItems.BUTTERFLY_SWORD.get() instanceof ButterflySwordItem);
		// Order counts in this list: the ultimate key is expected to be registered before the dash
		// key.
		assertEquals(Arrays.asList(ModKeys.ABILITY_ULTIMATE, ModKeys.ABILITY_FIRST), ClientRegistry.registered);
		assertEquals(GLFW.GLFW_KEY_N, ModKeys.ABILITY_FIRST.defaultKey);
		assertEquals(GLFW.GLFW_KEY_M, ModKeys.ABILITY_ULTIMATE.defaultKey);
		ClientRegistry.registered.forEach(k -> assertEquals("key.categories.junacid", k.category));
	}

	@Test
	void butterflyHitDrainsTheVictimAndHealsTheHolder() {
		// With the intrinsic at 8 and the holder at 10 health, one hit is expected to take the mob
		// from 20 to 12 and heal the holder to 11.
		CraftOfValor.butterfly_intrinsic = 8;
		player.func_70606_j(10);
		hold(ModItems.BUTTERFLY_SWORD);
		Minecraft.func_71410_x().field_71439_g = null; // the hit is the server's, even with no client
		player.func_71059_n(mob);
		assertEquals(20 - 4 - 4, mob.func_110143_aJ());
		assertEquals(11, player.func_110143_aJ());
		assertTrue(CraftOfValor.butterfly_targets.contains(mob.func_145782_y()));
	}

	@Test
	void butterflyPacketChangesNothingForAWrongSender() {
		// Each of the five packets breaks one condition while the others hold; after all of them
		// the mob must still be at 20, the holder at 10, and no target recorded.
		CraftOfValor.butterfly_intrinsic = 8;
		player.func_70606_j(10);
		int me = player.func_145782_y(), it = mob.func_145782_y();
		CraftOfValor.INSTANCE.sendToServer(new CButterflyAttackPacket(it, me)); // empty hand
		hold(ModItems.BUTTERFLY_SWORD);
		CraftOfValor.INSTANCE.sendToServer(new CButterflyAttackPacket(it, it)); // not the sender's id
		// -1 can never name an entity, since ids count up from 0, so the world lookup finds
		// nothing.
		CraftOfValor.INSTANCE.sendToServer(new CButterflyAttackPacket(-1, me)); // no such victim
		CraftOfValor.INSTANCE.sendToServer(new CButterflyAttackPacket(me, me)); // the sender itself
		// Spectator mode is set only now, so the last packet has the sword, the right sender and a
		// live victim, and fails on the game type alone.
		player.func_71033_a(GameType.SPECTATOR);
		CraftOfValor.INSTANCE.sendToServer(new CButterflyAttackPacket(it, me));
		assertEquals(20, mob.func_110143_aJ());
		assertEquals(10, player.func_110143_aJ());
		assertTrue(CraftOfValor.butterfly_targets.isEmpty());
	}

	@Test
	void butterflyKillRaisesTheIntrinsic() {
		hold(ModItems.BUTTERFLY_SWORD);
		player.func_71059_n(mob);
		// The sword hit put the mob in butterfly_targets; 100 magic damage kills it, and the death
		// event posted at zero health alone is expected to raise the intrinsic to 1 and drop the
		// id.
		mob.func_70097_a(DamageSource.field_76376_m, 100);
		assertEquals(1, CraftOfValor.butterfly_intrinsic);
		assertFalse(CraftOfValor.butterfly_targets.contains(mob.func_145782_y()));
		// A mob that was never hit dies here, and a kill packet follows for a hit mob that is
		// still alive; the check after them expects neither to count.
		Example.spawn(world).func_70097_a(DamageSource.field_76376_m, 100);
		player.func_71059_n(mob = Example.spawn(world));
		CraftOfValor.INSTANCE.sendToServer(new CButterflyKillPacket(mob.func_145782_y())); // alive
		assertEquals(1, CraftOfValor.butterfly_intrinsic);
		// This death raises the count to 2; the packet after it repeats a kill already counted and
		// must leave 2.
		mob.func_70097_a(DamageSource.field_76376_m, 100);
		CraftOfValor.INSTANCE.sendToServer(new CButterflyKillPacket(mob.func_145782_y())); // twice
		assertEquals(2, CraftOfValor.butterfly_intrinsic);
	}

	@Test
	void dominanceStaffSpectatesThenBreaksTheBlocksAtTheFeet() {
		// Five blocks stand in the player's column at y 63 to 67, with the feet at y 64. The
		// expected outcome, with only 63 and 67 left, means the three blocks from the feet up to y
		// 66 break.
		for (int y = 63; y < 68; y++) world.blocks.add(new BlockPos(0, y, 0));
		hold(ModItems.MURAD_BLADE);
		// The two packets and the right-click with the blade all come without the staff or without
		// a spectating player, and the empty chat shows that none of them did anything.
		CraftOfValor.INSTANCE.sendToServer(new CDominanceStartSpecPacket()); // no staff
		CraftOfValor.INSTANCE.sendToServer(new CDominanceEndSpecPacket()); // not spectating
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
		assertTrue(player.chat.isEmpty());
		hold(ModItems.DOMINANCE_STAFF);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
		assertEquals(GameType.SPECTATOR, player.gameType);
		assertTrue(player.func_82150_aj() && player.func_225510_bt_());
		// After 199 ticks the player is still spectating. A second right-click adds no chat line
		// and does not restart the count, since one more tick, 200 in all, ends it.
		Example.tick(199);
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
		assertEquals(GameType.SPECTATOR, player.gameType);
		Example.tick(1);
		assertEquals(GameType.SURVIVAL, player.gameType);
		assertFalse(player.func_82150_aj() || player.func_225510_bt_());
		assertEquals(2, world.blocks.size());
		assertTrue(world.blocks.contains(new BlockPos(0, 63, 0)) && world.blocks.contains(new BlockPos(0, 67, 0)));
		// A right-click straight after the end does not spectate again, and the chat holds only
		// the two lines of the one use.
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
		assertEquals(GameType.SURVIVAL, player.gameType);
		assertEquals(Arrays.asList("Spectating...", "Ended..."), player.chat);
	}

	@Test
	void muradBladeHitCostsTheAttacker() {
		hold(ModItems.MURAD_BLADE);
		// The blade hit is expected to cost the attacker 3 health (20 to 17), take 7 from the mob
		// (20 to 13) and send the mob one chat line.
		player.func_71059_n(mob);
		assertEquals(17, player.func_110143_aJ());
		assertEquals(13, mob.func_110143_aJ());
		assertEquals(Arrays.asList("Damage click"), mob.chat);
	}

	@Test
	void dashTwiceThenReturnToTheShadow() {
		hold(ModItems.MURAD_BLADE);
		// The first dash, with the default look of (0, 0, 1), is expected to set the motion to 5
		// along z and send three lines.
		Example.press(ModKeys.ABILITY_FIRST);
		assertEquals(Arrays.asList("Vanish 480.0", "Step 0", "Dash ok! "), player.chat);
		assertEquals(Arrays.asList(0.0, 0.0, 5.0), Arrays.asList(player.func_213322_ci().field_72450_a, player.func_213322_ci().field_72448_b, player.func_213322_ci().field_72449_c));
		// Moving away before the next press lets the later return be checked against the first
		// dash's spot, (0.5, 64, 0.5).
		player.func_70107_b(10, 70, 10);
		// At 39 ticks a press is ignored and the chat keeps 3 lines; one tick more, 40 in all,
		// lets the second dash through as step 1.
		Example.tick(39);
		Example.press(ModKeys.ABILITY_FIRST);
		assertEquals(3, player.chat.size());
		Example.tick(1);
		Example.press(ModKeys.ABILITY_FIRST);
		assertEquals("Step 1", player.chat.get(4));
		// 40 ticks later the third press puts the player back where the first dash began.
		Example.tick(40);
		Example.press(ModKeys.ABILITY_FIRST);
		assertEquals(Arrays.asList(0.5, 64.0, 0.5), Arrays.asList(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()));
		Example.tick(479);
		Example.press(ModKeys.ABILITY_FIRST);
		assertEquals(8, player.chat.size());
	}

	@Test
	void dashWindowRunsOutAndStartsANewShadow() {
		hold(ModItems.MURAD_BLADE);
		Example.press(ModKeys.ABILITY_FIRST);
		player.func_70107_b(10, 70, 10);
		// After 480 ticks without a second dash, the press is expected to start over at step 0
		// instead of going on to step 1.
		Example.tick(480);
		Example.press(ModKeys.ABILITY_FIRST);
		assertEquals("Step 0", player.chat.get(4));
		// The new chain starts at (10, 70, 10), so after step 1 and the return the player's x is
		// 10, not the first start's 0.5.
		player.func_70107_b(20, 70, 20);
		Example.tick(40);
		Example.press(ModKeys.ABILITY_FIRST);
		Example.tick(40);
		Example.press(ModKeys.ABILITY_FIRST);
		assertEquals(10, player.func_226277_ct_());
	}

	@Test
	void ultimateSpectatesExplodesAndRestores() {
		hold(ModItems.MURAD_BLADE);
		// The ultimate is expected to make the player an invisible, glowing spectator with move
		// speed 0. It also sets off one breaking explosion of size 3 at (0.5, 64, 5.5), 5 blocks
		// ahead along the default look.
		Example.press(ModKeys.ABILITY_ULTIMATE);
		assertEquals(GameType.SPECTATOR, player.gameType);
		assertTrue(player.func_82150_aj() && player.func_225510_bt_());
		assertEquals(0, player.func_70689_ay());
		Explosion x = world.explosions.get(0);
		assertEquals(Arrays.asList(0.5, 64.0, 5.5, 3.0, Explosion.Mode.BREAK), Arrays.asList(x.x, x.y, x.z, (double) x.size, x.mode));
		// A press 99 ticks in only reports a cooldown and sets off no second explosion; the 100th
		// tick ends the ultimate and brings the speed back to 0.1, its starting value.
		Example.tick(99);
		Example.press(ModKeys.ABILITY_ULTIMATE);
		assertEquals("Cooldown: 101.0", player.chat.get(player.chat.size() - 1));
		assertEquals(1, world.explosions.size());
		Example.tick(1);
		assertEquals(GameType.SURVIVAL, player.gameType);
		assertFalse(player.func_82150_aj() || player.func_225510_bt_());
		assertEquals(0.1F, player.func_70689_ay());
	}

	@Test
	void abilityKeysNeedTheMuradBlade() {
		// Example.press posts the key event at once, so both presses are taken while the hand is
		// still empty.
		Example.press(ModKeys.ABILITY_FIRST);
		Example.press(ModKeys.ABILITY_ULTIMATE);
		hold(ModItems.MURAD_BLADE);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent()); // the presses without the blade are gone
		assertTrue(player.chat.isEmpty() && world.explosions.isEmpty());
		assertEquals(GameType.SURVIVAL, player.gameType);
		assertEquals(0, player.func_213322_ci().field_72449_c);
	}

	static JsonObject json(String path) {
		return new Gson().fromJson(read(path), JsonObject.class);
	}

	/**
	 * Returns the whole resource as one string, because the \A delimiter matches only at the start
	 * of input. A missing resource fails with an exception from the null stream, and an empty one
	 * with NoSuchElementException.
	 */
	static String read(String path) {
		return new Scanner(CraftOfValorTest.class.getResourceAsStream("/" + path), "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	void resourcesNameEveryKeyAndItem() {
		JsonObject lang = json("assets/junacid/lang/en_us.json");
		// The lang file must name both keys and their shared category.
		assertTrue(lang.has(ModKeys.ABILITY_FIRST.description) && lang.has(ModKeys.ABILITY_ULTIMATE.description) && lang.has(ModKeys.ABILITY_FIRST.category));
		// Each item id is cut after eight characters, the length of junacid:, to get the name for
		// its lang key and model file. A layer0 texture of junacid:item/x is then looked for at
		// /assets/junacid/textures/item/x.png.
		for (String id : ForgeRegistries.ITEMS.keySet()) {
			String name = id.substring("junacid:".length());
			assertTrue(lang.has("item.junacid." + name), name);
			String texture = json("assets/junacid/models/item/" + name + ".json").getAsJsonObject("textures").get("layer0").getAsString();
			assertNotNull(getClass().getResource("/assets/junacid/textures/" + texture.substring("junacid:".length()) + ".png"), texture);
		}
		assertEquals(6, json("pack.mcmeta").getAsJsonObject("pack").get("pack_format").getAsInt());
		// mods.toml is checked only as text, for its modId line.
		assertTrue(read("META-INF/mods.toml").contains("modId=\"junacid\""));
	}
}
