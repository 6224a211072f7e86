// Stand-in for Minecraft 1.21.11: loads the mod as Fabric Loader does, builds the overworld's and the nether's biome
// parameter lists, starts a server with the three vanilla level stems and prints what the mod made of them.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Pair;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList.Preset;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

/**
 * Unlike the game's client entry point, which parses its launch arguments and opens the game, this
 * main ignores its arguments. Depths are printed divided back by 10000, and surface rules are
 * printed only after SERVER_STARTING listeners have run.
 */
public class Main {
	private static final Map<String, Biome> VANILLA_BIOMES = Map.of("minecraft:plains", new Biome(true, 0.8F, 0.4F, 4159204), "minecraft:desert", new Biome(false, 2.0F, 0.0F, 4159204), "minecraft:nether_wastes", new Biome(false, 2.0F, 0.0F, 4159204), "minecraft:crimson_forest", new Biome(false, 2.0F, 0.0F, 4159204));
	/** The biome lookup: the vanilla biomes that the presets name, else a data-pack biome read from the class path. */
	public static final HolderGetter<Biome> BIOMES = key -> {
		Biome vanilla = VANILLA_BIOMES.get(key.identifier().toString());
		return new Holder.Reference<>(key, vanilla != null ? vanilla : readBiome(key.identifier()));
	};

	public static void main(String[] args) throws ReflectiveOperationException {
		FabricLoaderImpl.load();
		System.out.println("Tree decorator types: " + BuiltInRegistries.TREE_DECORATOR_TYPE.keySet().size());
		BuiltInRegistries.TREE_DECORATOR_TYPE.keySet().forEach(id -> System.out.println("  " + id));
		for (Preset preset : List.of(Preset.OVERWORLD, Preset.NETHER)) {
			List<Pair<Climate.ParameterPoint, Holder<Biome>>> points = new MultiNoiseBiomeSourceParameterList(preset, BIOMES).parameters().values();
			System.out.println("Biome points of " + preset.id() + ": " + points.size());
			for (Pair<Climate.ParameterPoint, Holder<Biome>> point : points) {
				Identifier biome = ((Holder.Reference<Biome>) point.getSecond()).key().identifier();
				if (!biome.namespace().equals("minecraft"))
					System.out.println("  " + biome + " at depth " + point.getFirst().depth().min() / 10000.0F);
			}
		}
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

	private static Biome readBiome(Identifier id) {
		JsonObject json = FabricLoaderImpl.readJson("data/" + id.namespace() + "/worldgen/biome/" + id.path() + ".json");
		return new Biome(json.get("has_precipitation").getAsBoolean(), json.get("temperature").getAsFloat(), json.get("downfall").getAsFloat(), json.getAsJsonObject("effects").get("water_color").getAsInt());
	}

	private static SurfaceRules.RuleSource state(Block block) {
		return SurfaceRules.state(block.defaultBlockState());
	}
}
