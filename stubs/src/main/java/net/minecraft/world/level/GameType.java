// Stand-in for Minecraft 1.19.2: a player's game mode.
package net.minecraft.world.level;

public enum GameType {
	SURVIVAL, CREATIVE
}
