/*
 * Tests the mod end to end after its entrypoints have run once. The tests check that the settings
 * mixin is in place, that each decorator class's type is in the registry under its biome name, and
 * that starting a server puts the fifteen biome surface rules ahead of the overworld's own while
 * other dimensions keep theirs. They also check that the overworld preset gains two climate points
 * per biome, after the vanilla ones. All tests share the registry state left by loadMod.
 */
package net.mcreator.hexabiomeultimatefusion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static net.minecraft.world.level.levelgen.SurfaceRules.*;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.mcreator.hexabiomeultimatefusion.init.HexabiomeultimatefusionModBiomes;
import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList.Preset;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HexabiomeultimatefusionModTest {
	/**
	 * Order matters: index i is surface rule i and climate points 2i and 2i+1.
	 */
	private static final List<String> BIOMES = List.of("amber_highlands", "azure_marsh", "coral_coast", "crimson_wastes", "frozen_expanse", "sakura_meadows", "crystal_expanse", "soul_marsh", "dreamveil", "sunleaf_grove", "azalea_grove", "lumina_fields", "autumn_frontier", "rosewood_thicket", "mystic_moorlands");
	/**
	 * A single-block rule, used so tests can find it again by identity.
	 */
	private static final RuleSource PLAIN_RULE = state(Blocks.STONE.defaultBlockState());

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		// Runs each main entrypoint, then each client one, a single time before any test.
		FabricLoaderImpl.load();
	}

	@Test
	void loadingAppliesTheMixin() {
		// Building the vanilla class gives the mod's subclass only if the mixin changed its
		// construction.
		assertInstanceOf(HexabiomeultimatefusionModBiomes.HexabiomeultimatefusionModNoiseGeneratorSettings.class, new NoiseGeneratorSettings(PLAIN_RULE));
	}

	@Test
	void registersEachDecoratorTypeUnderItsBiomeName() throws ReflectiveOperationException {
		// 12 biomes with a leave and a trunk type each; amber_highlands, sakura_meadows and
		// dreamveil have none.
		assertEquals(24, BuiltInRegistries.TREE_DECORATOR_TYPE.keySet().size());
		for (Identifier id : BuiltInRegistries.TREE_DECORATOR_TYPE.keySet()) {
			// azure_marsh_tree_leave_decorator is the DECORATOR_TYPE of AzureMarshLeaveDecorator
			String className = Arrays.stream(id.path().replace("_tree_", "_").split("_")).map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1)).collect(Collectors.joining());
			assertEquals("hexabiomeultimatefusion", id.namespace());
			// get(null) reads the static field; assertSame demands the registered object itself.
			assertSame(Class.forName("net.mcreator.hexabiomeultimatefusion.world.features.treedecorators." + className).getField("DECORATOR_TYPE").get(null), BuiltInRegistries.TREE_DECORATOR_TYPE.getValue(id));
		}
	}

	@Test
	void serverStartPutsTheBiomeRulesBeforeTheOverworldsOwn() {
		// Both rules are taken before the server starts, so the checks below compare against the
		// old values.
		Map<String, LevelStem> levelStems = Main.levelStems();
		RuleSource overworldRule = Main.settings(levelStems.get("overworld")).surfaceRule();
		RuleSource netherRule = Main.settings(levelStems.get("the_nether")).surfaceRule();
		Main.startServer(levelStems);

		// The new overworld rule must be a flat sequence, with one biome-guarded rule per BIOMES
		// entry, in order.
		List<RuleSource> rules = ((SequenceRuleSource) Main.settings(levelStems.get("overworld")).surfaceRule()).sequence();
		for (int i = 0; i < BIOMES.size(); i++)
			assertEquals(isBiome(modBiome(BIOMES.get(i))), ((TestRuleSource) rules.get(i)).ifTrue());
		// From index 15 on, the old sequence's items sit unwrapped, not nested as one rule.
		assertEquals(((SequenceRuleSource) overworldRule).sequence(), rules.subList(15, rules.size()));
		// amber_highlands, above the preliminary surface: the floor block is grass where
		// waterBlockCheck(-1, 0) passes and yellow concrete powder otherwise, with dirt under the
		// floor.
		assertEquals(ifTrue(abovePreliminarySurface(), sequence(
				ifTrue(stoneDepthCheck(0, false, 0, CaveSurface.FLOOR), sequence(ifTrue(waterBlockCheck(-1, 0), state(Blocks.GRASS_BLOCK.defaultBlockState())), state(Blocks.YELLOW_CONCRETE_POWDER.defaultBlockState()))),
				ifTrue(stoneDepthCheck(0, true, 0, CaveSurface.FLOOR), state(Blocks.DIRT.defaultBlockState())))), ((TestRuleSource) rules.get(0)).thenRun());
		// The nether rule must be the very same object afterwards.
		assertSame(netherRule, Main.settings(levelStems.get("the_nether")).surfaceRule());
	}

	@Test
	void serverStartLeavesOtherRulesAlone() {
		// Before any server start, the mod's subclass returns the rule it was built with.
		assertSame(PLAIN_RULE, new NoiseGeneratorSettings(PLAIN_RULE).surfaceRule());
		LevelStem overworld = Main.levelStem(BuiltinDimensionTypes.OVERWORLD, PLAIN_RULE);
		LevelStem end = Main.levelStem(BuiltinDimensionTypes.END, PLAIN_RULE);
		// Overworld-typed, but its generator is not noise based; start must skip it without
		// failing.
		LevelStem notNoiseBased = new LevelStem(new Holder.Reference<>(BuiltinDimensionTypes.OVERWORLD, new DimensionType()), new ChunkGenerator() {
		});
		Main.startServer(Map.of("overworld", overworld, "the_end", end, "flat", notNoiseBased));

		List<RuleSource> rules = ((SequenceRuleSource) Main.settings(overworld).surfaceRule()).sequence();
		// 16 is 15 mod rules plus PLAIN_RULE, appended as is because it is not a sequence.
		assertEquals(16, rules.size());
		assertSame(PLAIN_RULE, rules.get(15));
		// Same rule object, but the end is not the overworld, so nothing changes.
		assertSame(PLAIN_RULE, Main.settings(end).surfaceRule());
	}

	@Test
	void overworldPresetGetsTheModPointsAfterTheVanillaOnes() {
		// Calling the provider directly skips the wrapped call in the constructor, which gives the
		// vanilla baseline.
		var vanilla = Preset.OVERWORLD.provider().apply(Main.BIOMES::getOrThrow).values();
		var points = new MultiNoiseBiomeSourceParameterList(Preset.OVERWORLD, Main.BIOMES).parameters().values();

		// 30 is two points for each of the 15 biomes, appended after the unchanged vanilla list.
		assertEquals(vanilla.size() + 30, points.size());
		assertEquals(vanilla, points.subList(0, vanilla.size()));
		for (int i = 0; i < 30; i++) {
			assertEquals(Main.BIOMES.getOrThrow(modBiome(BIOMES.get(i / 2))), points.get(vanilla.size() + i).getSecond());
			// Depth alternates 0, 1; for example, i = 3 is azure_marsh at depth 1.
			assertEquals(Climate.Parameter.point(i % 2), points.get(vanilla.size() + i).getFirst().depth());
		}
		// amber_highlands' depth-1 point, with spans in Climate order: temperature, humidity,
		// continentalness, erosion, depth, weirdness, then offset 0.
		assertEquals(new Climate.ParameterPoint(Climate.Parameter.span(-0.22F, 0.5F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.span(0.3F, 1.0F), Climate.Parameter.span(-0.5F, 0.5F), Climate.Parameter.point(1.0F), Climate.Parameter.span(-1.67F, 2.0F), 0), points.get(vanilla.size() + 1).getFirst());
		// The nether preset must come out equal to its provider's own list, unextended.
		assertEquals(Preset.NETHER.provider().apply(Main.BIOMES::getOrThrow), new MultiNoiseBiomeSourceParameterList(Preset.NETHER, Main.BIOMES).parameters());
	}

	private static ResourceKey<Biome> modBiome(String name) {
		// Built in the mod's namespace, to match the keys the rules and points use.
		return ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", name));
	}
}
