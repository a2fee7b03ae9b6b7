// Stand-in for Minecraft 1.19.2: the game's particles that Tool Leveling adds.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_175829_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_175828_ = new ParticleOptions() {
	};
}
