// Stand-in for Minecraft's CompoundTag: the stand-in reads no NBT data.
package net.minecraft.nbt;

public class CompoundTag {
}
