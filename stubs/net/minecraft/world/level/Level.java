// Stand-in for Minecraft's Level: no world, only a record of the sounds played and the stacks dropped in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;

public class Level {
	public final List<PlayedSound> sounds = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();

	public record PlayedSound(SoundEvent sound, float volume, float pitch) {
	}
}
