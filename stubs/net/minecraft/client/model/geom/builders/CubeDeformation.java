// Stand-in for Minecraft's CubeDeformation: how much a cube grows.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	private final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
