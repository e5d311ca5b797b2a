// Stand-in for Minecraft's CreativeModeTab, with Forge's hasSearchBar.
package net.minecraft.world.item;

public abstract class CreativeModeTab {
	public final String f_40763_;

	public CreativeModeTab(String label) {
		this.f_40763_ = label;
	}

	public abstract ItemStack m_6976_();

	public boolean hasSearchBar() {
		return false;
	}
}
