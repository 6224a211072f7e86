// Stand-in for Minecraft 1.21.11: each preset gives a short plain list of a few vanilla biome points.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class MultiNoiseBiomeSourceParameterList {
	private final Climate.ParameterList<Holder<Biome>> parameters;

	public MultiNoiseBiomeSourceParameterList(Preset preset, HolderGetter<Biome> biomes) {
		this.parameters = preset.provider().apply(biomes::getOrThrow);
	}

	public Climate.ParameterList<Holder<Biome>> parameters() {
		return parameters;
	}

	public record Preset(Identifier id, SourceProvider provider) {
		public static final Preset OVERWORLD = new Preset(Identifier.withDefaultNamespace("overworld"), new SourceProvider() {
			@Override
			public <T> Climate.ParameterList<T> apply(Function<ResourceKey<Biome>, T> lookup) {
				// Two biomes here, where Minecraft's overworld preset places every overworld biome
				// through its biome builder.
				return byTemperature(lookup, "plains", "desert");
			}
		});
		public static final Preset NETHER = new Preset(Identifier.withDefaultNamespace("nether"), new SourceProvider() {
			@Override
			public <T> Climate.ParameterList<T> apply(Function<ResourceKey<Biome>, T> lookup) {
				// Two biomes here, where Minecraft's nether preset lists five.
				return byTemperature(lookup, "nether_wastes", "crimson_forest");
			}
		});

		/** One point per biome, the temperature range split evenly among them from cold to hot. */
		private static <T> Climate.ParameterList<T> byTemperature(Function<ResourceKey<Biome>, T> lookup, String... biomes) {
			List<Pair<Climate.ParameterPoint, T>> points = new ArrayList<>();
			Climate.Parameter any = Climate.Parameter.span(-1.0F, 1.0F);
			for (int i = 0; i < biomes.length; i++) {
				Climate.Parameter temperature = Climate.Parameter.span(-1.0F + 2.0F * i / biomes.length, -1.0F + 2.0F * (i + 1) / biomes.length);
				points.add(new Pair<>(new Climate.ParameterPoint(temperature, any, any, any, Climate.Parameter.point(0.0F), any, 0), lookup.apply(ResourceKey.create(Registries.BIOME, Identifier.withDefaultNamespace(biomes[i])))));
			}
			return new Climate.ParameterList<>(points);
		}

		public interface SourceProvider {
			<T> Climate.ParameterList<T> apply(Function<ResourceKey<Biome>, T> lookup);
		}
	}
}
