/*
 * load() builds the mod's creative tab and stores it in a static field that item registrations
 * read later.
 */
package net.evdatec.simplenecromancyredux.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class SimpleNecromancyReduxModTabs {
	/**
	 * Stays null until load() runs, so anything that reads it earlier gets null.
	 */
	public static CreativeModeTab TAB_SIMPLE_NECROMANCY;

	public static void load() {
		TAB_SIMPLE_NECROMANCY = new CreativeModeTab("tabsimple_necromancy") {
			@Override
			public ItemStack m_6976_() {
				// Builds a fresh stack on each call, which needs the soul powder item to be
				// registered already.
				return new ItemStack(SimpleNecromancyReduxModItems.SOUL_POWDER.get());
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				// Turns off the search bar for this tab.
				return false;
			}
		};
	}
}
