// Stand-in for Minecraft 1.19.2: a kind of item; a max damage above 0 makes it damageable.
package net.minecraft.world.item;

public class Item {
	final int maxDamage;

	public Item(int maxDamage) {
		this.maxDamage = maxDamage;
	}
}
