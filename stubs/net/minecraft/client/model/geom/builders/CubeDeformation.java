// Stand-in for Minecraft's CubeDeformation: the stand-in draws nothing, so a cube's growth is only passed along.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public CubeDeformation(float grow) {
	}
}
