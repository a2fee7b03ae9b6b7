// Stand-in for Minecraft 1.19.2: the game mode the server holds for a player.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameModeForPlayer = GameType.SURVIVAL;

	/** getGameModeForPlayer */
	public GameType m_9290_() {
		return gameModeForPlayer;
	}

	public void setGameModeForPlayer(GameType gameType) {
		gameModeForPlayer = gameType;
	}
}
