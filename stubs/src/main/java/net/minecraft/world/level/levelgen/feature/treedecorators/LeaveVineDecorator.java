// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.levelgen.feature.treedecorators;

/**
 * Abstract here with no type(), unlike the game's concrete decorator.
 */
public abstract class LeaveVineDecorator extends TreeDecorator {
	private final float probability;

	public LeaveVineDecorator(float probability) {
		this.probability = probability;
	}
}
