// Stand-in for Minecraft's BlockState: the stand-in has no blocks in a world.
package net.minecraft.world.level.block.state;

public class BlockState {
}
