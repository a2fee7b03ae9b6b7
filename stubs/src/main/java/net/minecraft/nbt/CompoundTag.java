// Stand-in for Minecraft 1.19.2: an item's tag of named values (doubles only, as Tool Leveling stores).
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Double> doubles = new HashMap<>();

	/** putDouble */
	public void m_128347_(String key, double value) {
		doubles.put(key, value);
	}

	/** getDouble: 0 when the key is absent. */
	public double m_128459_(String key) {
		return doubles.getOrDefault(key, 0.0);
	}
}
