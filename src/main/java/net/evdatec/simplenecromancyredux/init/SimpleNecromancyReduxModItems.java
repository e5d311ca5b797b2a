/*
 * Declares the mod's items in one deferred register under the simple_necromancy_redux namespace.
 * Each field holds a handle whose supplier builds the item only when the register fires. Block
 * items go through block(). The spawn egg's supplier reads the entity holder and the tab field
 * lazily, so both must be ready by the time registration runs.
 */
package net.evdatec.simplenecromancyredux.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.evdatec.simplenecromancyredux.item.ScytheOfDesecrationItem;
import net.evdatec.simplenecromancyredux.item.SoulEssenceItem;
import net.evdatec.simplenecromancyredux.item.SoulPowderItem;
import net.evdatec.simplenecromancyredux.item.SoulRoseItemItem;

public class SimpleNecromancyReduxModItems {
	/**
	 * Nothing is created until this register is attached to an event bus and the item registry
	 * event runs.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "simple_necromancy_redux");
	public static final RegistryObject<Item> SOUL_ESSENCE = REGISTRY.register("soul_essence", () -> new SoulEssenceItem());
	public static final RegistryObject<Item> SOUL_POWDER = REGISTRY.register("soul_powder", () -> new SoulPowderItem());
	public static final RegistryObject<Item> SCYTHE_OF_DESECRATION = REGISTRY.register("scythe_of_desecration", () -> new ScytheOfDesecrationItem());
	public static final RegistryObject<Item> SOUL_ROSE = block(SimpleNecromancyReduxModBlocks.SOUL_ROSE, null);
	/**
	 * The entity type goes in as its holder and is not resolved here. TAB_SIMPLE_NECROMANCY is
	 * read when the supplier runs, so SimpleNecromancyReduxModTabs.load() must have run by then.
	 */
	public static final RegistryObject<Item> CRAWLER = REGISTRY.register("crawler_spawn_egg", () -> new ForgeSpawnEggItem(SimpleNecromancyReduxModEntities.CRAWLER, -1, -1, new Item.Properties().m_41491_(SimpleNecromancyReduxModTabs.TAB_SIMPLE_NECROMANCY)));
	public static final RegistryObject<Item> SOUL_ROSE_ITEM = REGISTRY.register("soul_rose_item", () -> new SoulRoseItemItem());

	/**
	 * Registers a BlockItem named after the block's registry id, so the block and its item share a
	 * name. The block is only resolved inside the supplier.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {

		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));

	}
}
