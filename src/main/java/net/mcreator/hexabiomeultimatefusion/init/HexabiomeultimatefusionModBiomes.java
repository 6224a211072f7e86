/*
 * Extends overworld world generation with fifteen extra biomes. On server start, load's listener
 * walks every level stem whose dimension type is the overworld or nether type and hands that type
 * to its noise generator settings object through the nested interface. adaptSurfaceRule and
 * adaptPresetParameterList take an existing surface rule or climate parameter list and return it
 * unchanged or extended. For the overworld, the mod's per-biome surface rules go in front of the
 * current ones and two climate points per biome are appended. adaptPresetParameterList returns its
 * input untouched until load has set the shared flag, so load must run before any list is adapted.
 */
package net.mcreator.hexabiomeultimatefusion.init;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

/**
 * Injects the mod's biomes into the overworld biome parameter list and prepends their surface rules
 * to the overworld surface rule sequence.
 */
public class HexabiomeultimatefusionModBiomes {
	/**
	 * Preset identifiers compared against the preset argument of adaptPresetParameterList; only
	 * the overworld one leads to a change there.
	 */
	public static final Identifier OVERWORLD_BIOMESOURCE_PRESET_ID = Identifier.withDefaultNamespace("overworld");
	public static final Identifier NETHER_BIOMESOURCE_PRESET_ID = Identifier.withDefaultNamespace("nether");
	/**
	 * Set once by load and never cleared; until then adaptPresetParameterList passes every list
	 * through unchanged.
	 */
	private static boolean BOOTSTRAP_VALIDATION_PASSED = false;

	/**
	 * Sets the flag before registering the listener, so parameter lists can be adapted even before
	 * any server has started. The listener runs on every server start, not only the first.
	 */
	public static void load() {
		BOOTSTRAP_VALIDATION_PASSED = true;

		ServerLifecycleEvents.SERVER_STARTING.register(server -> {
			// lookupOrThrow fails the server start if the level stem registry is missing rather
			// than skipping the loop.
			Registry<LevelStem> levelStemRegistry = server.registryAccess().lookupOrThrow(Registries.LEVEL_STEM);

			// Iterates over a list snapshot of the registry stream, one pass per registered stem.
			for (LevelStem levelStem : levelStemRegistry.stream().toList()) {
				Holder<DimensionType> dimensionType = levelStem.type();

				// Selection is by dimension type, not stem key, so a custom stem that reuses the
				// overworld or nether type is also handled, while stems of any other type are
				// skipped.
				if (!dimensionType.is(BuiltinDimensionTypes.NETHER) && !dimensionType.is(BuiltinDimensionTypes.OVERWORLD))
					continue;

				// Generators that are not noise based, such as flat or debug ones, fall through
				// and get no dimension type recorded.
				// This cast throws ClassCastException unless the settings value implements the
				// interface below. Every noise-based overworld or nether stem must therefore carry
				// settings that implement it.
				if (levelStem.generator() instanceof NoiseBasedChunkGenerator noiseGenerator) {
					((HexabiomeultimatefusionModNoiseGeneratorSettings) noiseGenerator.generatorSettings().value()).sethexabiomeultimatefusionDimensionTypeReference(dimensionType);
				}
			}
		});
	}

	/**
	 * The noise generator settings value of each handled stem is cast to this type in load's
	 * listener, so the stored settings object must implement it to receive its dimension type.
	 */
	public interface HexabiomeultimatefusionModNoiseGeneratorSettings {
		void sethexabiomeultimatefusionDimensionTypeReference(Holder<DimensionType> dimensionTypeReference);
	}

	/**
	 * Only the overworld dimension type gets the extra rules; a nether or any other type returns
	 * the same rule source object it was given.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		if (dimensionType.is(BuiltinDimensionTypes.OVERWORLD))
			return injectOverworldSurfaceRules(currentRuleSource);

		return currentRuleSource;
	}

	/**
	 * The lookup function turns each biome key into whatever T the caller's list holds, so this
	 * works for any element type. A preset other than the overworld one, or a call made before
	 * load, returns originalList itself.
	 */
	public static <T> Climate.ParameterList<T> adaptPresetParameterList(Identifier preset, Climate.ParameterList<T> originalList, Function<ResourceKey<Biome>, T> lookup) {
		if (!BOOTSTRAP_VALIDATION_PASSED)
			return originalList;

		if (preset.equals(OVERWORLD_BIOMESOURCE_PRESET_ID))
			return modifyOverworldParameterPoints(originalList, lookup);

		return originalList;
	}

	/**
	 * Builds one guarded rule per biome, fifteen in all, each keyed to a biome in the
	 * hexabiomeultimatefusion namespace. Every biome uses grass on dry top blocks and dirt below,
	 * with only the submerged top block differing per biome. The biome keys here must match those
	 * added in modifyOverworldParameterPoints, or a biome would be generated with default surface
	 * rules.
	 */
	private static SurfaceRules.RuleSource injectOverworldSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();

		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "amber_highlands")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.YELLOW_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "azure_marsh")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.LIGHT_BLUE_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "coral_coast")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.ORANGE_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "crimson_wastes")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.RED_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "frozen_expanse")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.WHITE_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "sakura_meadows")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.PINK_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "crystal_expanse")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.LIGHT_BLUE_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "soul_marsh")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.CYAN_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "dreamveil")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.PINK_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "sunleaf_grove")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.LIME_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "azalea_grove")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.LIME_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "lumina_fields")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.LIME_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "autumn_frontier")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.ORANGE_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "rosewood_thicket")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.PINK_CONCRETE_POWDER.defaultBlockState()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "mystic_moorlands")), Blocks.GRASS_BLOCK.defaultBlockState(), Blocks.DIRT.defaultBlockState(), Blocks.MAGENTA_CONCRETE_POWDER.defaultBlockState()));

		// A sequence applies the first child rule that yields a block, so placing the custom rules
		// before the existing ones lets them win inside their biomes while every other biome falls
		// through to the original rules.
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			// An existing sequence is flattened into the new list rather than nested, so a current
			// sequence of N rules becomes one sequence of 15 + N rules.
			customSurfaceRules.addAll(sequenceRuleSource.sequence());

			return SurfaceRules.sequence(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		} else {
			// A rule source that is not a sequence is kept whole as the single last entry, giving
			// a sequence of 16 rules.
			customSurfaceRules.add(currentRuleSource);

			return SurfaceRules.sequence(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
	}

	/**
	 * Each biome is added as two parameter points identical except for depth, one at 0.0 and one
	 * at 1.0. Every continentalness range starts at 0.3 or a few ten-thousandths above it and ends
	 * at 1.0.
	 */
	public static <T> Climate.ParameterList<T> modifyOverworldParameterPoints(Climate.ParameterList<T> originalList, Function<ResourceKey<Biome>, T> lookup) {
		// Copying the original pairs into a new list leaves originalList as it was; the original
		// entries stay first and the new points follow.
		List<Pair<Climate.ParameterPoint, T>> parameters = new ArrayList<>(originalList.values());

		// ParameterPoint arguments run temperature, humidity, continentalness, erosion, depth,
		// weirdness and offset. Here amber_highlands covers temperature −0.22 to 0.5, humidity
		// −0.5 to 0.5, continentalness 0.3 to 1.0, erosion −0.5 to 0.5 and weirdness −1.67 to 2.0,
		// at depth 0.0 with offset 0.
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.22F, 0.5F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.span(0.3F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.67F, 2.0F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "amber_highlands")))));
		// Same ranges as the line above, differing only in the depth point of 1.0.
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.22F, 0.5F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.span(0.3F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.67F, 2.0F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "amber_highlands")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.3F, 0.8F), Climate.Parameter.span(-0.3F, 0.5F), Climate.Parameter.span(0.3006F, 1.0F), Climate.Parameter.span(-0.3F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.2F, 1.78F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "azure_marsh")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.3F, 0.8F), Climate.Parameter.span(-0.3F, 0.5F), Climate.Parameter.span(0.3006F, 1.0F), Climate.Parameter.span(-0.3F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.2F, 1.78F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "azure_marsh")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.45F, 0.7F), Climate.Parameter.span(-0.4F, 0.55F), Climate.Parameter.span(0.3007F, 1.0F), Climate.Parameter.span(-0.4F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-0.5F, 2.0F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "coral_coast")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.45F, 0.7F), Climate.Parameter.span(-0.4F, 0.55F), Climate.Parameter.span(0.3007F, 1.0F), Climate.Parameter.span(-0.4F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-0.5F, 2.0F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "coral_coast")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.4993F, 0.5F), Climate.Parameter.span(-0.4F, 0.4F), Climate.Parameter.span(0.3008F, 1.0F), Climate.Parameter.span(-0.4F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.4F, 1.1F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "crimson_wastes")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.4993F, 0.5F), Climate.Parameter.span(-0.4F, 0.4F), Climate.Parameter.span(0.3008F, 1.0F), Climate.Parameter.span(-0.4F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.4F, 1.1F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "crimson_wastes")))));
		// frozen_expanse takes the coldest range of the fifteen, temperature −1.0 to 0.1, with
		// erosion −0.4988 to 0.4989.
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-1.0F, 0.1F), Climate.Parameter.span(-0.3F, 0.35F), Climate.Parameter.span(0.3013F, 1.0F), Climate.Parameter.span(-0.4988F, 0.4989F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.5F, 1.45F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "frozen_expanse")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-1.0F, 0.1F), Climate.Parameter.span(-0.3F, 0.35F), Climate.Parameter.span(0.3013F, 1.0F), Climate.Parameter.span(-0.4988F, 0.4989F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.5F, 1.45F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "frozen_expanse")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.43F, 0.52F), Climate.Parameter.span(-0.29F, 0.7F), Climate.Parameter.span(0.3017F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-0.5F, 1.5F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "sakura_meadows")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.43F, 0.52F), Climate.Parameter.span(-0.29F, 0.7F), Climate.Parameter.span(0.3017F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-0.5F, 1.5F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "sakura_meadows")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.3F, 0.5F), Climate.Parameter.span(-0.3F, 0.6F), Climate.Parameter.span(0.3009F, 1.0F), Climate.Parameter.span(-0.4992F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.5F, 2.0F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "crystal_expanse")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.3F, 0.5F), Climate.Parameter.span(-0.3F, 0.6F), Climate.Parameter.span(0.3009F, 1.0F), Climate.Parameter.span(-0.4992F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.5F, 2.0F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "crystal_expanse")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.25F, 0.51F), Climate.Parameter.span(-0.45F, 0.45F), Climate.Parameter.span(0.3F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.35F, 1.4F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "soul_marsh")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.25F, 0.51F), Climate.Parameter.span(-0.45F, 0.45F), Climate.Parameter.span(0.3F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.35F, 1.4F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "soul_marsh")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.3F, 0.45F), Climate.Parameter.span(-0.4F, 0.55F), Climate.Parameter.span(0.3015F, 1.0F), Climate.Parameter.span(-0.4986F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-0.95F, 1.55F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "dreamveil")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.3F, 0.45F), Climate.Parameter.span(-0.4F, 0.55F), Climate.Parameter.span(0.3015F, 1.0F), Climate.Parameter.span(-0.4986F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-0.95F, 1.55F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "dreamveil")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.22F, 0.58F), Climate.Parameter.span(-0.72F, 0.4F), Climate.Parameter.span(0.302F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-0.6F, 1.9F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "sunleaf_grove")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.22F, 0.58F), Climate.Parameter.span(-0.72F, 0.4F), Climate.Parameter.span(0.302F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-0.6F, 1.9F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "sunleaf_grove")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.25F, 0.65F), Climate.Parameter.span(-0.25F, 0.55F), Climate.Parameter.span(0.3018F, 1.0F), Climate.Parameter.span(-0.4983F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.3F, 1.7F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "azalea_grove")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.25F, 0.65F), Climate.Parameter.span(-0.25F, 0.55F), Climate.Parameter.span(0.3018F, 1.0F), Climate.Parameter.span(-0.4983F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.3F, 1.7F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "azalea_grove")))));
		// lumina_fields reaches the top of the temperature range, up to 1.0, and humidity up to
		// 0.9.
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.2F, 1.0F), Climate.Parameter.span(-0.2F, 0.9F), Climate.Parameter.span(0.3005F, 1.0F), Climate.Parameter.span(-0.2F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.5F, 1.0F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "lumina_fields")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.2F, 1.0F), Climate.Parameter.span(-0.2F, 0.9F), Climate.Parameter.span(0.3005F, 1.0F), Climate.Parameter.span(-0.2F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.5F, 1.0F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "lumina_fields")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.6F, 0.2F), Climate.Parameter.span(-0.66F, 0.4F), Climate.Parameter.span(0.3019F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-0.8F, 1.9F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "autumn_frontier")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.6F, 0.2F), Climate.Parameter.span(-0.66F, 0.4F), Climate.Parameter.span(0.3019F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-0.8F, 1.9F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "autumn_frontier")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.6F, 0.4F), Climate.Parameter.span(-0.6F, 0.4F), Climate.Parameter.span(0.3012F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.0F, 0.95F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "rosewood_thicket")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.6F, 0.4F), Climate.Parameter.span(-0.6F, 0.4F), Climate.Parameter.span(0.3012F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.0F, 0.95F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "rosewood_thicket")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.3F, 0.5F), Climate.Parameter.span(-0.4F, 0.5F), Climate.Parameter.span(0.3002F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(0.0F), Climate.Parameter.span(-1.94F, 1.84F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "mystic_moorlands")))));
		parameters.add(new Pair<>(new Climate.ParameterPoint(Climate.Parameter.span(-0.3F, 0.5F), Climate.Parameter.span(-0.4F, 0.5F), Climate.Parameter.span(0.3002F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.94F, 1.84F), 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", "mystic_moorlands")))));

		// A new ParameterList is built from all original and added pairs, so the biome source
		// picks among them by closest climate match, with the added points competing directly
		// against the originals.
		return new Climate.ParameterList<>(parameters);
	}

	/**
	 * Wraps the rules in a biome check and an above-preliminary-surface check, so blocks are
	 * placed only for columns of the given biome at or above the preliminary surface height.
	 */
	private static SurfaceRules.RuleSource preliminarySurfaceRule(ResourceKey<Biome> biomeKey, BlockState groundBlock, BlockState undergroundBlock, BlockState underwaterBlock) {
		// Top floor blocks (stone depth 0 without surface depth) get groundBlock when the water
		// check with offset −1 passes, and underwaterBlock otherwise. Deeper floor blocks within
		// the surface depth get undergroundBlock. Positions matching neither check produce no
		// block from this rule, so the enclosing sequence moves on to the next rule.
		return SurfaceRules.ifTrue(SurfaceRules.isBiome(biomeKey), SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(), SurfaceRules.sequence(
				SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 0, CaveSurface.FLOOR),
						SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-1, 0),
								SurfaceRules.state(groundBlock)), SurfaceRules.state(underwaterBlock))),
				SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 0, CaveSurface.FLOOR), SurfaceRules.state(undergroundBlock)))));
	}
}
