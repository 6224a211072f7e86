package net.mcreator.hexabiomeultimatefusion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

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
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HexabiomeultimatefusionModTest {
	private static final SurfaceRules.RuleSource PLAIN_RULE = SurfaceRules.state(Blocks.STONE.defaultBlockState());

	@BeforeAll
	static void loadMod() throws ReflectiveOperationException {
		FabricLoaderImpl.load();
	}

	@Test
	void loadingAppliesTheMixin() {
		assertInstanceOf(HexabiomeultimatefusionModBiomes.HexabiomeultimatefusionModNoiseGeneratorSettings.class, new NoiseGeneratorSettings(PLAIN_RULE));
	}

	@Test
	void registersEachDecoratorTypeUnderItsBiomeName() throws ReflectiveOperationException {
		assertEquals(24, BuiltInRegistries.TREE_DECORATOR_TYPE.keySet().size());
		for (Identifier id : BuiltInRegistries.TREE_DECORATOR_TYPE.keySet()) {
			// azure_marsh_tree_leave_decorator is the DECORATOR_TYPE of AzureMarshLeaveDecorator
			String className = Arrays.stream(id.path().replace("_tree_", "_").split("_")).map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1)).collect(Collectors.joining());
			assertEquals("hexabiomeultimatefusion", id.namespace());
			assertSame(Class.forName("net.mcreator.hexabiomeultimatefusion.world.features.treedecorators." + className).getField("DECORATOR_TYPE").get(null), BuiltInRegistries.TREE_DECORATOR_TYPE.getValue(id));
		}
	}

	@Test
	void serverStartPutsTheBiomeRulesBeforeTheOverworldsOwn() {
		Map<String, LevelStem> levelStems = Main.levelStems();
		SurfaceRules.RuleSource overworldRule = Main.settings(levelStems.get("overworld")).surfaceRule();
		SurfaceRules.RuleSource netherRule = Main.settings(levelStems.get("the_nether")).surfaceRule();
		Main.startServer(levelStems);

		List<SurfaceRules.RuleSource> rules = ((SurfaceRules.SequenceRuleSource) Main.settings(levelStems.get("overworld")).surfaceRule()).sequence();
		List<String> biomes = List.of("amber_highlands", "azure_marsh", "coral_coast", "crimson_wastes", "frozen_expanse", "sakura_meadows", "crystal_expanse", "soul_marsh", "dreamveil", "sunleaf_grove", "azalea_grove", "lumina_fields", "autumn_frontier", "rosewood_thicket", "mystic_moorlands");
		for (int i = 0; i < biomes.size(); i++)
			assertEquals(SurfaceRules.isBiome(ResourceKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("hexabiomeultimatefusion", biomes.get(i)))), ((SurfaceRules.TestRuleSource) rules.get(i)).ifTrue());
		assertEquals(((SurfaceRules.SequenceRuleSource) overworldRule).sequence(), rules.subList(15, rules.size()));
		assertEquals(SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(), SurfaceRules.sequence(
				SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 0, CaveSurface.FLOOR), SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-1, 0), SurfaceRules.state(Blocks.GRASS_BLOCK.defaultBlockState())), SurfaceRules.state(Blocks.YELLOW_CONCRETE_POWDER.defaultBlockState()))),
				SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 0, CaveSurface.FLOOR), SurfaceRules.state(Blocks.DIRT.defaultBlockState())))), ((SurfaceRules.TestRuleSource) rules.get(0)).thenRun());
		assertSame(netherRule, Main.settings(levelStems.get("the_nether")).surfaceRule());
	}

	@Test
	void serverStartLeavesOtherRulesAlone() {
		assertSame(PLAIN_RULE, new NoiseGeneratorSettings(PLAIN_RULE).surfaceRule());
		LevelStem overworld = Main.levelStem(BuiltinDimensionTypes.OVERWORLD, PLAIN_RULE);
		LevelStem end = Main.levelStem(BuiltinDimensionTypes.END, PLAIN_RULE);
		LevelStem notNoiseBased = new LevelStem(new Holder.Reference<>(BuiltinDimensionTypes.OVERWORLD, new DimensionType()), new ChunkGenerator() {
		});
		Main.startServer(Map.of("overworld", overworld, "the_end", end, "flat", notNoiseBased));

		List<SurfaceRules.RuleSource> rules = ((SurfaceRules.SequenceRuleSource) Main.settings(overworld).surfaceRule()).sequence();
		assertEquals(16, rules.size());
		assertSame(PLAIN_RULE, rules.get(15));
		assertSame(PLAIN_RULE, Main.settings(end).surfaceRule());
	}
}
