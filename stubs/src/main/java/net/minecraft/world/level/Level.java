// Stand-in for Minecraft 1.19.2: a level on the client or the server, which keeps the particles added to it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;

public class Level implements LevelAccessor {
	public record Particle(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	private final boolean isClientSide;
	private final List<Particle> particles = new ArrayList<>();

	public Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	/** isClientSide */
	public boolean m_5776_() {
		return isClientSide;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		particles.add(new Particle(particle, x, y, z, xSpeed, ySpeed, zSpeed));
	}

	public List<Particle> getParticles() {
		return particles;
	}
}
