// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Lacks the game's overworld_caves key.
 */
public class BuiltinDimensionTypes {
	public static final ResourceKey<DimensionType> OVERWORLD = ResourceKey.create(Registries.DIMENSION_TYPE, Identifier.withDefaultNamespace("overworld"));
	public static final ResourceKey<DimensionType> NETHER = ResourceKey.create(Registries.DIMENSION_TYPE, Identifier.withDefaultNamespace("the_nether"));
	public static final ResourceKey<DimensionType> END = ResourceKey.create(Registries.DIMENSION_TYPE, Identifier.withDefaultNamespace("the_end"));
}
