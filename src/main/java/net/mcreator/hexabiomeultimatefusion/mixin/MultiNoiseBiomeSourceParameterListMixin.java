package net.mcreator.hexabiomeultimatefusion.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import java.util.function.Function;

import net.mcreator.hexabiomeultimatefusion.init.HexabiomeultimatefusionModBiomes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSourceParameterList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Hands the parameter list that a biome source preset builds to the mod, which adds its biome points to the overworld's.
 */
@Mixin(MultiNoiseBiomeSourceParameterList.class)
public class MultiNoiseBiomeSourceParameterListMixin {
	// The game keeps the list returned here, with the mod's points or the original one unchanged
	@WrapOperation(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/biome/MultiNoiseBiomeSourceParameterList$Preset$SourceProvider;apply(Ljava/util/function/Function;)Lnet/minecraft/world/level/biome/Climate$ParameterList;"))
	public <T> Climate.ParameterList<T> apply(MultiNoiseBiomeSourceParameterList.Preset.SourceProvider provider, Function<ResourceKey<Biome>, T> lookup, Operation<Climate.ParameterList<T>> original, @Local(argsOnly = true) MultiNoiseBiomeSourceParameterList.Preset preset) {
		return HexabiomeultimatefusionModBiomes.adaptPresetParameterList(preset.id(), original.call(provider, lookup), lookup);
	}
}
