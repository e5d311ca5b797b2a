/*
 * A plain item in the mod's creative tab, with no link to the soul_rose block.
 */
package net.evdatec.simplenecromancyredux.item;

import net.minecraft.world.item.Item;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModTabs;

public class SoulRoseItemItem extends Item {
	public SoulRoseItemItem() {
		super(new Item.Properties().m_41491_(SimpleNecromancyReduxModTabs.TAB_SIMPLE_NECROMANCY));
	}
}
