package net.mcreator.hexabiomeultimatefusion;

import net.fabricmc.api.ModInitializer;
import net.mcreator.hexabiomeultimatefusion.init.HexabiomeultimatefusionModBiomeDecorators;
import net.mcreator.hexabiomeultimatefusion.init.HexabiomeultimatefusionModBiomes;

/**
 * Main entry point. Registers the tree decorator types and arms the biome hooks.
 */
public class HexabiomeultimatefusionMod implements ModInitializer {
	@Override
	public void onInitialize() {
		HexabiomeultimatefusionModBiomeDecorators.load();
		HexabiomeultimatefusionModBiomes.load();
	}
}
