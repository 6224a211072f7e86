/*
 * Client-side Fabric entry point whose client initialization hook is empty, so it does nothing.
 */
package net.mcreator.hexabiomeultimatefusion;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HexabiomeultimatefusionModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
