// Stand-in for Forge's ForgeRegistries, holding the few vanilla entries the mod names.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		// Only these vanilla entries exist here; Forge's registries hold every vanilla one.
		ITEMS.register(new ResourceLocation("rotten_flesh"), Items.f_42583_);
		for (String sound : new String[] {"entity.husk.ambient", "entity.husk.step", "entity.zombie.hurt", "entity.zombie.death"}) {
			SOUND_EVENTS.register(new ResourceLocation(sound), new SoundEvent(new ResourceLocation(sound)));
		}
	}
}
