// Stand-in for Minecraft 1.19.2: the game's client, with its connection to the server.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	private final ClientPacketListener connection = new ClientPacketListener();

	/** getInstance */
	public static Minecraft m_91087_() {
		return instance;
	}

	/** getConnection */
	public ClientPacketListener m_91403_() {
		return connection;
	}
}
