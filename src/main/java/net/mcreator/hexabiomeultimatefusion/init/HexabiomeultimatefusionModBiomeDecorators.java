/*
 * Registers twenty-four tree decorator types, a leaves and a trunk decorator for each of twelve
 * biomes, in the built-in tree decorator registry under the hexabiomeultimatefusion namespace.
 * Each type is read from the static DECORATOR_TYPE field of its decorator class and handed to the
 * private register helper. Nothing is registered until load is called. It has to run before
 * anything looks these types up by identifier, such as tree features that name these decorators.
 */
package net.mcreator.hexabiomeultimatefusion.init;

import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.AutumnFrontierLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.AutumnFrontierTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.AzaleaGroveLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.AzaleaGroveTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.AzureMarshLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.AzureMarshTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.CoralCoastLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.CoralCoastTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.CrimsonWastesLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.CrimsonWastesTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.CrystalExpanseLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.CrystalExpanseTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.FrozenExpanseLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.FrozenExpanseTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.LuminaFieldsLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.LuminaFieldsTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.MysticMoorlandsLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.MysticMoorlandsTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.RosewoodThicketLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.RosewoodThicketTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.SoulMarshLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.SoulMarshTrunkDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.SunleafGroveLeaveDecorator;
import net.mcreator.hexabiomeultimatefusion.world.features.treedecorators.SunleafGroveTrunkDecorator;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

/**
 * Holds no state; its only job is the registration sequence in load.
 */
public class HexabiomeultimatefusionModBiomeDecorators {
	/**
	 * Calls register exactly once per decorator class, so each identifier below appears only once
	 * in a single run of load.
	 */
	public static void load() {
		// Identifiers follow the pattern biome_tree_leave_decorator or biome_tree_trunk_decorator;
		// this one becomes hexabiomeultimatefusion:azure_marsh_tree_leave_decorator.
		register("azure_marsh_tree_leave_decorator", AzureMarshLeaveDecorator.DECORATOR_TYPE);
		register("azure_marsh_tree_trunk_decorator", AzureMarshTrunkDecorator.DECORATOR_TYPE);
		register("coral_coast_tree_leave_decorator", CoralCoastLeaveDecorator.DECORATOR_TYPE);
		register("coral_coast_tree_trunk_decorator", CoralCoastTrunkDecorator.DECORATOR_TYPE);
		register("crimson_wastes_tree_leave_decorator", CrimsonWastesLeaveDecorator.DECORATOR_TYPE);
		register("crimson_wastes_tree_trunk_decorator", CrimsonWastesTrunkDecorator.DECORATOR_TYPE);
		register("frozen_expanse_tree_leave_decorator", FrozenExpanseLeaveDecorator.DECORATOR_TYPE);
		register("frozen_expanse_tree_trunk_decorator", FrozenExpanseTrunkDecorator.DECORATOR_TYPE);
		// Every biome registers its leaves type directly before its trunk type, so the list reads
		// in pairs.
		register("crystal_expanse_tree_leave_decorator", CrystalExpanseLeaveDecorator.DECORATOR_TYPE);
		register("crystal_expanse_tree_trunk_decorator", CrystalExpanseTrunkDecorator.DECORATOR_TYPE);
		register("soul_marsh_tree_leave_decorator", SoulMarshLeaveDecorator.DECORATOR_TYPE);
		register("soul_marsh_tree_trunk_decorator", SoulMarshTrunkDecorator.DECORATOR_TYPE);
		register("sunleaf_grove_tree_leave_decorator", SunleafGroveLeaveDecorator.DECORATOR_TYPE);
		register("sunleaf_grove_tree_trunk_decorator", SunleafGroveTrunkDecorator.DECORATOR_TYPE);
		// The registry key is only the string given here, so renaming an entry changes the
		// identifier that tree features must refer to.
		register("azalea_grove_tree_leave_decorator", AzaleaGroveLeaveDecorator.DECORATOR_TYPE);
		register("azalea_grove_tree_trunk_decorator", AzaleaGroveTrunkDecorator.DECORATOR_TYPE);
		register("lumina_fields_tree_leave_decorator", LuminaFieldsLeaveDecorator.DECORATOR_TYPE);
		register("lumina_fields_tree_trunk_decorator", LuminaFieldsTrunkDecorator.DECORATOR_TYPE);
		register("autumn_frontier_tree_leave_decorator", AutumnFrontierLeaveDecorator.DECORATOR_TYPE);
		register("autumn_frontier_tree_trunk_decorator", AutumnFrontierTrunkDecorator.DECORATOR_TYPE);
		register("rosewood_thicket_tree_leave_decorator", RosewoodThicketLeaveDecorator.DECORATOR_TYPE);
		register("rosewood_thicket_tree_trunk_decorator", RosewoodThicketTrunkDecorator.DECORATOR_TYPE);
		register("mystic_moorlands_tree_leave_decorator", MysticMoorlandsLeaveDecorator.DECORATOR_TYPE);
		// Last pair. A new biome needs both its leaves and trunk types added to this list, or
		// neither can be found by identifier.
		register("mystic_moorlands_tree_trunk_decorator", MysticMoorlandsTrunkDecorator.DECORATOR_TYPE);
	}

	/**
	 * Pairs a path with the fixed namespace so callers pass only the biome-specific part of the
	 * name.
	 */
	private static void register(String registryname, TreeDecoratorType<?> treeDecoratorType) {
		// Identifier.fromNamespaceAndPath requires a valid identifier path, which the lowercase,
		// underscore-separated names above satisfy. The result, for example
		// hexabiomeultimatefusion:soul_marsh_tree_trunk_decorator, becomes the key for
		// treeDecoratorType.
		Registry.register(BuiltInRegistries.TREE_DECORATOR_TYPE, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", registryname), treeDecoratorType);
	}
}
