/*
 * Decorates leaves with hanging vines. The parent samples each leaf block against 0.25, e.g. about
 * 25 tries for 100 leaves, and places vines where a side is open.
 */
package net.mcreator.hexabiomeultimatefusion.world.features.treedecorators;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

public class AzureMarshLeaveDecorator extends LeaveVineDecorator {
	public static final MapCodec<AzureMarshLeaveDecorator> CODEC = MapCodec.unit(AzureMarshLeaveDecorator::new);
	/**
	 * The test compares this field by reference with the registry entry named
	 * azure_marsh_tree_leave_decorator.
	 */
	public static final TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType<>(CODEC);

	public AzureMarshLeaveDecorator() {
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> type() {
		return DECORATOR_TYPE;
	}
}
