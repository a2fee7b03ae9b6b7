// Stand-in for Minecraft 1.19.2: an entity in a level, with its position, fire, frost and being stuck in a block.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Entity {
	/** level */
	public Level f_19853_;
	private final EntityType<?> type;
	private double x, y, z;
	private int remainingFireTicks;
	private int ticksFrozen;
	private Vec3 stuckSpeedMultiplier;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
	}

	/** getType */
	public EntityType<?> m_6095_() {
		return type;
	}

	/** getX */
	public double m_20185_() {
		return x;
	}

	/** getY */
	public double m_20186_() {
		return y;
	}

	/** getZ */
	public double m_20189_() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** setSecondsOnFire: burns for that many seconds, 20 ticks each, unless it already burns longer. */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	/** getRemainingFireTicks */
	public int m_20094_() {
		return remainingFireTicks;
	}

	/** getTicksFrozen */
	public int m_146888_() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	/** makeStuckInBlock: the entity moves at this fraction of its speed while it stays in the block. */
	public void m_7601_(BlockState state, Vec3 speedMultiplier) {
		stuckSpeedMultiplier = speedMultiplier;
	}

	/** Null while the entity is not stuck in a block. */
	public Vec3 getStuckSpeedMultiplier() {
		return stuckSpeedMultiplier;
	}
}
