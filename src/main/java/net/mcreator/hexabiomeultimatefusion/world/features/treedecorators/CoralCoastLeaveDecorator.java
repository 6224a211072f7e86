/*
 * Adds vines under a tree's leaves. The fixed 0.25 chance per leaf block goes to the parent, and
 * the fieldless codec always rebuilds a decorator with that same chance.
 */
package net.mcreator.hexabiomeultimatefusion.world.features.treedecorators;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class CoralCoastLeaveDecorator extends LeaveVineDecorator {
	/**
	 * Decoding ignores any input fields and calls the no-argument constructor, so the chance stays
	 * at 0.25.
	 */
	public static final MapCodec<CoralCoastLeaveDecorator> CODEC = MapCodec.unit(CoralCoastLeaveDecorator::new);
	public static final TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	public CoralCoastLeaveDecorator() {
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> type() {
		return DECORATOR_TYPE;
	}
}
