// Stand-in for Minecraft's Entity: its type, size and level; sounds and drops are recorded on the level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Entity {
	private final EntityType<?> type;
	public Level f_19853_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	public abstract Packet<?> m_5654_();

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		f_19853_.sounds.add(new Level.PlayedSound(sound, volume, pitch));
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	/**
	 * Minecraft spawns an item entity and skips an empty stack; this stub only records the stack.
	 */
	public void m_19983_(ItemStack stack) {
		f_19853_.drops.add(stack);
	}
}
