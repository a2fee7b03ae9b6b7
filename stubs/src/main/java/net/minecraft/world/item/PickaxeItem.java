// Stand-in for Minecraft 1.19.2: a pickaxe.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
	public PickaxeItem(int maxDamage) {
		super(maxDamage);
	}
}
