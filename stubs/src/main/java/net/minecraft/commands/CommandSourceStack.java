// Stand-in for Minecraft 1.19.2: where and as whom a command runs.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	private final Vec3 position;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permissionLevel, String textName,
			Component displayName, MinecraftServer server, Entity entity) {
		this.position = position;
	}

	/** withSuppressedOutput: this stand-in prints no command output, so the stack serves as it is. */
	public CommandSourceStack m_81324_() {
		return this;
	}

	public Vec3 getPosition() {
		return position;
	}
}
