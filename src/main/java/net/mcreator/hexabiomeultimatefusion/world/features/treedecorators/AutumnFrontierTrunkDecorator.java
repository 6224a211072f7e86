/*
 * Adds vines to a tree's trunk, using the parent's placement exactly as it is. Only its type
 * differs, so it can be registered and saved under its own name.
 */
package net.mcreator.hexabiomeultimatefusion.world.features.treedecorators;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;

public class AutumnFrontierTrunkDecorator extends TrunkVineDecorator {
	/**
	 * A unit codec reads no fields; decoding just builds a new decorator with the default
	 * constructor.
	 */
	public static final MapCodec<AutumnFrontierTrunkDecorator> CODEC = MapCodec.unit(AutumnFrontierTrunkDecorator::new);
	public static final TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	@Override
	protected TreeDecoratorType<?> type() {
		return DECORATOR_TYPE;
	}
}
