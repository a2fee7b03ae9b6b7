// Stand-in for Minecraft 1.19.2: a kind of entity, registered under its name.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the game's entity types, these hold no factory, category or size.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = register("item");
	public static final EntityType<Player> PLAYER = register("player");
	public static final EntityType<Zombie> ZOMBIE = register("zombie");

	private static <T extends Entity> EntityType<T> register(String name) {
		return ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), new EntityType<T>());
	}
}
