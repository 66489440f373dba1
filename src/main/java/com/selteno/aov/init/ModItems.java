/*
 * Declares three items in a deferred item register under the namespace junacid. Each supplier
 * builds its item only once register attaches ITEMS to the mod event bus and the registry event
 * fires. All three use the netherite tier and the same item group, and they differ in class,
 * damage bonus and speed modifier.
 */
package com.selteno.aov.init;

import com.selteno.aov.item.ButterflySwordItem;
import com.selteno.aov.item.MuradBladeSwordItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemTier;
import net.minecraft.item.SwordItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "junacid");
	
	public static final RegistryObject<Item> MURAD_BLADE=ITEMS.register("murad_blade",()->new MuradBladeSwordItem(ItemTier.NETHERITE,3,-2.4f,new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	/**
	 * A plain SwordItem whose speed modifier is +2.4, unlike the -2.4 of the other two.
	 * DominanceEvent recognises the staff by comparing against this registry object.
	 */
	public static final RegistryObject<Item> DOMINANCE_STAFF=ITEMS.register("dominance_staff",()->new SwordItem(ItemTier.NETHERITE,5,2.4f,new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	public static final RegistryObject<Item> BUTTERFLY_SWORD=ITEMS.register("butterfly_sword",()->new ButterflySwordItem(ItemTier.NETHERITE,0,-2.4f,new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
	
	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}
}
