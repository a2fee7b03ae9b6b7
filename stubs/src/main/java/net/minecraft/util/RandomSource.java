// Stand-in for Minecraft 1.19.2: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** A number from 0 up to bound, bound left out. */
	int nextInt(int bound);

	/** create */
	static RandomSource m_216327_() {
		return new Random()::nextInt;
	}
}
