// Stand-in for Minecraft 1.19.2: the server, which runs commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;

public class MinecraftServer {
	private final Commands commands = new Commands();

	/** getCommands */
	public Commands m_129892_() {
		return commands;
	}
}
