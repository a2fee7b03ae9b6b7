// Stand-in for Minecraft 1.19.2: the server's commands. The game runs each command; this stand-in keeps it,
// with the position it was run at, so that a caller can see what was run.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class Commands {
	public record Performed(String command, Vec3 position) {
	}

	private final List<Performed> performed = new ArrayList<>();

	/** performPrefixedCommand */
	public void m_230957_(CommandSourceStack source, String command) {
		performed.add(new Performed(command, source.getPosition()));
	}

	public List<Performed> getPerformed() {
		return performed;
	}
}
