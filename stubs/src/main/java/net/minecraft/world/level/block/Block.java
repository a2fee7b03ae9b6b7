// Stand-in for Minecraft 1.19.2: a kind of block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String name;
	private final BlockState defaultBlockState = new BlockState(this);

	public Block(String name) {
		this.name = name;
	}

	/** defaultBlockState */
	public BlockState m_49966_() {
		return defaultBlockState;
	}

	@Override
	public String toString() {
		// Bare name here; Minecraft prints Block{id} instead.
		return name;
	}
}
