// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final String name;
	private final BlockState defaultBlockState = new BlockState(this);

	public Block(String name) {
		this.name = name;
	}

	public BlockState defaultBlockState() {
		return defaultBlockState;
	}

	@Override
	public String toString() {
		// Fixed minecraft namespace; Minecraft prints the block's registered id.
		return "Block{minecraft:" + name + "}";
	}
}
