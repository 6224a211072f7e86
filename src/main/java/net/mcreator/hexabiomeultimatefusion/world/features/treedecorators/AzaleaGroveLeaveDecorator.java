/*
 * Puts vines on the leaves of a tree. It passes 0.25 to the parent, so about a quarter of leaf
 * blocks get a try. The codec has no fields, so that chance cannot be changed from data.
 */
package net.mcreator.hexabiomeultimatefusion.world.features.treedecorators;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class AzaleaGroveLeaveDecorator extends LeaveVineDecorator {
	public static final MapCodec<AzaleaGroveLeaveDecorator> CODEC = MapCodec.unit(AzaleaGroveLeaveDecorator::new);
	public static final TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	public AzaleaGroveLeaveDecorator() {
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> type() {
		// The type, and through it CODEC, is what a saved tree feature records for this decorator.
		return DECORATOR_TYPE;
	}
}
