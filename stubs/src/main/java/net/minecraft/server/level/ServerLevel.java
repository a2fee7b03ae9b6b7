// Stand-in for Minecraft 1.19.2: a level on the server, which holds the entities added to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	/** getServer */
	public MinecraftServer m_7654_() {
		return server;
	}

	/** addFreshEntity */
	public void m_7967_(Entity entity) {
		// Returns nothing, where Minecraft's addFreshEntity returns whether the entity was added.
		entities.add(entity);
	}

	public List<Entity> getEntities() {
		return entities;
	}
}
