// Stand-in for Minecraft 1.19.2: a sword.
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(int maxDamage) {
		super(maxDamage);
	}
}
