// Stand-in for Minecraft 1.19.2: the client's connection, which knows each player online.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> playerInfos = new HashMap<>();

	/** getPlayerInfo: null for a player the client does not know. */
	public PlayerInfo m_104949_(UUID id) {
		return playerInfos.get(id);
	}

	public void addPlayerInfo(PlayerInfo info) {
		playerInfos.put(info.getProfile().getId(), info);
	}
}
