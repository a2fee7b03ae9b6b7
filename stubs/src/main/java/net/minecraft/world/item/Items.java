// Stand-in for Minecraft 1.19.2: the game's items that Tool Leveling drops.
package net.minecraft.world.item;

public class Items {
	/** iron nugget */
	public static final Item f_42749_ = new Item(0);
	/** gold nugget */
	public static final Item f_42587_ = new Item(0);
}
