// Stand-in for Minecraft's Goal: the stand-in runs no AI, so goals only keep what they are given.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
