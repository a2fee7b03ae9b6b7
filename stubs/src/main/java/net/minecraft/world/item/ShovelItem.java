// Stand-in for Minecraft 1.19.2: a shovel.
package net.minecraft.world.item;

public class ShovelItem extends Item {
	public ShovelItem(int maxDamage) {
		super(maxDamage);
	}
}
