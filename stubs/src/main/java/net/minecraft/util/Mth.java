// Stand-in for Minecraft 1.19.2: the game's maths helpers.
package net.minecraft.util;

public class Mth {
	/** nextInt: a number from min to max, both ends included. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
