// Stand-in for Minecraft 1.19.2: armour, worn in a slot.
package net.minecraft.world.item;

public class ArmorItem extends Item {
	public ArmorItem(int maxDamage) {
		super(maxDamage);
	}
}
