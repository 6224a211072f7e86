// Stand-in for Minecraft 1.21.11: loads the mod as Fabric Loader does, starts a server with the three vanilla level
// stems and prints what the mod made of them.
package net.minecraft.client.main;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class Main {
	public static void main(String[] args) throws ReflectiveOperationException {
		FabricLoaderImpl.load();
		System.out.println("Tree decorator types: " + BuiltInRegistries.TREE_DECORATOR_TYPE.keySet().size());
		BuiltInRegistries.TREE_DECORATOR_TYPE.keySet().forEach(id -> System.out.println("  " + id));
		Registry<LevelStem> levelStems = startServer(levelStems()).registryAccess().lookupOrThrow(Registries.LEVEL_STEM);
		for (Identifier id : levelStems.keySet()) {
			SurfaceRules.RuleSource rule = settings(levelStems.getValue(id)).surfaceRule();
			List<SurfaceRules.RuleSource> rules = rule instanceof SurfaceRules.SequenceRuleSource sequence ? sequence.sequence() : List.of(rule);
			System.out.println("Surface rules of " + id + ": " + rules.size());
			for (SurfaceRules.RuleSource child : rules)
				System.out.println("  " + (child instanceof SurfaceRules.TestRuleSource test && test.ifTrue() instanceof SurfaceRules.BiomeConditionSource biome ? biome.biomes().get(0).identifier() : child));
		}
	}

	/** The vanilla level stems, each with its own noise settings and a short surface rule sequence. */
	public static Map<String, LevelStem> levelStems() {
		Map<String, LevelStem> stems = new LinkedHashMap<>();
		stems.put("overworld", levelStem(BuiltinDimensionTypes.OVERWORLD, SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(), state(Blocks.GRASS_BLOCK)), state(Blocks.STONE))));
		stems.put("the_nether", levelStem(BuiltinDimensionTypes.NETHER, SurfaceRules.sequence(state(Blocks.NETHERRACK))));
		stems.put("the_end", levelStem(BuiltinDimensionTypes.END, SurfaceRules.sequence(state(Blocks.END_STONE))));
		return stems;
	}

	public static LevelStem levelStem(ResourceKey<DimensionType> type, SurfaceRules.RuleSource surfaceRule) {
		return new LevelStem(new Holder.Reference<>(type, new DimensionType()), new NoiseBasedChunkGenerator(Holder.direct(new NoiseGeneratorSettings(surfaceRule))));
	}

	public static NoiseGeneratorSettings settings(LevelStem levelStem) {
		return ((NoiseBasedChunkGenerator) levelStem.generator()).generatorSettings().value();
	}

	/** Makes a server whose level stem registry holds the given stems and fires SERVER_STARTING with it. */
	public static MinecraftServer startServer(Map<String, LevelStem> levelStems) {
		Registry<LevelStem> registry = new Registry<>(Registries.LEVEL_STEM);
		levelStems.forEach((path, levelStem) -> Registry.register(registry, Identifier.withDefaultNamespace(path), levelStem));
		MinecraftServer server = new MinecraftServer(new RegistryAccess(List.of(registry)));
		ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(server);
		return server;
	}

	private static SurfaceRules.RuleSource state(Block block) {
		return SurfaceRules.state(block.defaultBlockState());
	}
}
