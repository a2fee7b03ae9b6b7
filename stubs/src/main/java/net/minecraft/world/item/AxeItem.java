// Stand-in for Minecraft 1.19.2: an axe.
package net.minecraft.world.item;

public class AxeItem extends Item {
	public AxeItem(int maxDamage) {
		super(maxDamage);
	}
}
