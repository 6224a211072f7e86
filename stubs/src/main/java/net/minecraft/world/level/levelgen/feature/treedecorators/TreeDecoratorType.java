// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;

/**
 * Unlike the game's type, exposes no codec() getter.
 */
public class TreeDecoratorType<P extends TreeDecorator> {
	private final MapCodec<P> codec;

	public TreeDecoratorType(MapCodec<P> codec) {
		this.codec = codec;
	}
}
