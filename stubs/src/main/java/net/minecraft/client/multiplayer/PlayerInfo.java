// Stand-in for Minecraft 1.19.2: what the client knows of a player online.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameProfile profile;
	private final GameType gameMode;

	public PlayerInfo(GameProfile profile, GameType gameMode) {
		this.profile = profile;
		this.gameMode = gameMode;
	}

	public GameProfile getProfile() {
		return profile;
	}

	/** getGameMode */
	public GameType m_105325_() {
		return gameMode;
	}
}
