// Stand-in for Minecraft 1.19.2: a stack of an item, with its tag, damage and enchantments.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
	/** EMPTY: what an empty slot holds. */
	public static final ItemStack f_41583_ = new ItemStack(new Item(0));
	private final Item item;
	private final CompoundTag tag = new CompoundTag();
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();
	private int damage;

	public ItemStack(Item item) {
		this.item = item;
	}

	/** getItem */
	public Item m_41720_() {
		return item;
	}

	/** getOrCreateTag */
	public CompoundTag m_41784_() {
		return tag;
	}

	/** isDamageableItem */
	public boolean m_41763_() {
		return item.maxDamage > 0;
	}

	/** getMaxDamage */
	public int m_41776_() {
		return item.maxDamage;
	}

	/** getDamageValue */
	public int m_41773_() {
		return damage;
	}

	public void setDamageValue(int damage) {
		this.damage = damage;
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/** 0 when the stack does not hold the enchantment. */
	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}
}
