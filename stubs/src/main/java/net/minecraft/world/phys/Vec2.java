// Stand-in for Minecraft 1.19.2: a rotation or a point on a plane.
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
	/** ZERO */
	public static final Vec2 f_82462_ = new Vec2(0, 0);
}
