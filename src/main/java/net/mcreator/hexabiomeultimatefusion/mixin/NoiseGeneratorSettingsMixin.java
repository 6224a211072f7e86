/*
 * Adds a dimension type reference to each NoiseGeneratorSettings instance and wraps its
 * surfaceRule getter. Once sethexabiomeultimatefusionDimensionTypeReference has stored a holder,
 * each surfaceRule call passes the vanilla rule through
 * HexabiomeultimatefusionModBiomes.adaptSurfaceRule together with that holder. Before then, the
 * vanilla rule is returned unchanged.
 */
package net.mcreator.hexabiomeultimatefusion.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.hexabiomeultimatefusion.init.HexabiomeultimatefusionModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements HexabiomeultimatefusionModBiomes.HexabiomeultimatefusionModNoiseGeneratorSettings {
	@Unique
	private Holder<DimensionType> hexabiomeultimatefusion_dimensionTypeReference;

	// Adapts the vanilla surface rule once a dimension type has been assigned to these settings
	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		// The vanilla rule is computed first, so the adapted rule is always built on top of it
		// rather than replacing it.
		SurfaceRules.RuleSource retval = original.call();
		if (hexabiomeultimatefusion_dimensionTypeReference != null) {
			retval = HexabiomeultimatefusionModBiomes.adaptSurfaceRule(retval, hexabiomeultimatefusion_dimensionTypeReference);
		}
		return retval;
	}

	/**
	 * The last assignment wins, and passing null turns the adaptation off again.
	 */
	@Override
	public void sethexabiomeultimatefusionDimensionTypeReference(Holder<DimensionType> dimensionType) {
		hexabiomeultimatefusion_dimensionTypeReference = dimensionType;
	}
}
