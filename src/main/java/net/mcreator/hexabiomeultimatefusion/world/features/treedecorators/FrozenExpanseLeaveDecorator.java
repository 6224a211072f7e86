/*
 * Gives a tree vines hanging from its leaves. Each leaf block is tried with the 0.25 chance set in
 * the constructor, and nothing in the saved form can change it.
 */
package net.mcreator.hexabiomeultimatefusion.world.features.treedecorators;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class FrozenExpanseLeaveDecorator extends LeaveVineDecorator {
	public static final MapCodec<FrozenExpanseLeaveDecorator> CODEC = MapCodec.unit(FrozenExpanseLeaveDecorator::new);
	/**
	 * The test fetches this field by reflection and expects to find it in the registry as
	 * frozen_expanse_tree_leave_decorator.
	 */
	public static final TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	public FrozenExpanseLeaveDecorator() {
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> type() {
		return DECORATOR_TYPE;
	}
}
