/*
 * Declares the mod's block register and its one block, soul_rose, built from default properties
 * for one material; the block is created when the register, attached to the mod bus, sees the
 * block registry event.
 */
package net.evdatec.simplenecromancyredux.init;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimpleNecromancyReduxModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "simple_necromancy_redux");
	public static final RegistryObject<Block> SOUL_ROSE = REGISTRY.register("soul_rose", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76300_)));
}
