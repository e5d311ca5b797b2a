/*
 * A plain item in the mod's creative tab, which is read when the item is constructed.
 */
package net.evdatec.simplenecromancyredux.item;

import net.minecraft.world.item.Item;
import net.evdatec.simplenecromancyredux.init.SimpleNecromancyReduxModTabs;

public class SoulEssenceItem extends Item {
	public SoulEssenceItem() {
		super(new Item.Properties().m_41491_(SimpleNecromancyReduxModTabs.TAB_SIMPLE_NECROMANCY));
	}
}
