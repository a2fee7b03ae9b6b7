// Stand-in for Minecraft 1.19.2: an item lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		setPos(x, y, z);
		this.item = item;
	}

	/** setPickUpDelay: ticks before a player can pick the item up. */
	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	public int getPickUpDelay() {
		return pickupDelay;
	}

	public ItemStack getItem() {
		return item;
	}
}
