// Stand-in for Minecraft 1.19.2: a player, on either side.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Concrete here; the game's Player is abstract.
 */
public class Player extends LivingEntity {
	private final GameProfile gameProfile;

	public Player(Level level, GameProfile gameProfile) {
		super(EntityType.PLAYER, level);
		this.gameProfile = gameProfile;
	}

	/** getGameProfile */
	public GameProfile m_36316_() {
		return gameProfile;
	}
}
