// Stand-in for Minecraft 1.19.2: the game's enchantments that Tool Leveling checks.
package net.minecraft.world.item.enchantment;

public class Enchantments {
	/** silk touch */
	public static final Enchantment f_44985_ = new Enchantment();
}
