// Stand-in for Minecraft 1.19.2: a zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(Level level) {
		super(EntityType.ZOMBIE, level);
	}
}
