/*
 * Creates the mod's creative inventory tab when initElements runs, with a soul powder stack as its
 * icon and no search bar.
 */
package net.evdatec.simplenecromancyredux.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.evdatec.simplenecromancyredux.SimpleNecromancyReduxModElements;
import net.evdatec.simplenecromancyredux.item.SoulPowderItem;

@SimpleNecromancyReduxModElements.ModElement.Tag
public class SimpleNecromancyItemGroup extends SimpleNecromancyReduxModElements.ModElement {
	/**
	 * Stays null until initElements assigns it.
	 */
	public static ItemGroup tab;

	public SimpleNecromancyItemGroup(SimpleNecromancyReduxModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabsimple_necromancy") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new stack is built on each call from SoulPowderItem.block.
				return new ItemStack(SoulPowderItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
