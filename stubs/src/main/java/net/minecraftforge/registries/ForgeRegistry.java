// Stand-in for Forge 43: a registry that knows the key each value was registered under.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	private final Map<V, ResourceLocation> keys = new HashMap<>();

	public <T extends V> T register(ResourceLocation key, T value) {
		keys.put(value, key);
		return value;
	}

	/** The key the value was registered under, or null. */
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}
}
