/*
 * Gives leaves hanging vines. A quarter of the leaf blocks, on average, pass the parent's 0.25
 * roll and then try each open side. The codec has no fields, so that cannot change.
 */
package net.mcreator.hexabiomeultimatefusion.world.features.treedecorators;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class RosewoodThicketLeaveDecorator extends LeaveVineDecorator {
	public static final MapCodec<RosewoodThicketLeaveDecorator> CODEC = MapCodec.unit(RosewoodThicketLeaveDecorator::new);
	/**
	 * One per class; the test looks it up by field name and checks it is the registered entry.
	 */
	public static final TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	public RosewoodThicketLeaveDecorator() {
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> type() {
		return DECORATOR_TYPE;
	}
}
