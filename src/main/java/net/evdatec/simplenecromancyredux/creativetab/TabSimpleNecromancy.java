/*
 * Defines the mod's creative inventory tab as a mod element. The tab object is created only when
 * initElements runs; its icon is one ItemSoulPowder.block item, and it has no search bar.
 */
package net.evdatec.simplenecromancyredux.creativetab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.evdatec.simplenecromancyredux.ElementsSimpleNecromancyReduxMod;
import net.evdatec.simplenecromancyredux.item.ItemSoulPowder;

@ElementsSimpleNecromancyReduxMod.ModElement.Tag
public class TabSimpleNecromancy extends ElementsSimpleNecromancyReduxMod.ModElement {
	/**
	 * Null until initElements runs, so any code that reads the tab, such as assigning items to it,
	 * must run after this element is initialized.
	 */
	public static CreativeTabs tab;

	public TabSimpleNecromancy(ElementsSimpleNecromancyReduxMod instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		// The label string is the tab's identifier and feeds its translation key.
		tab = new CreativeTabs("tabsimple_necromancy") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(ItemSoulPowder.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
