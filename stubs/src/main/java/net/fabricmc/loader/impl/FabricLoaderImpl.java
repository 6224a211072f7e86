// Stand-in for Fabric Loader: reads fabric.mod.json from the class path and calls its entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class FabricLoaderImpl {
	public static JsonObject modJson() {
		return readJson("fabric.mod.json");
	}

	/** Reads a JSON file from the class path; a missing one throws. */
	public static JsonObject readJson(String resource) {
		InputStream in = ClassLoader.getSystemResourceAsStream(resource);
		if (in == null)
			throw new IllegalStateException("Missing resource " + resource);
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Calls each main entrypoint, then each client one: a client game, which also runs the server of a single-player world. */
	public static void load() throws ReflectiveOperationException {
		JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main"))
			((ModInitializer) create(main)).onInitialize();
		for (JsonElement client : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) create(client)).onInitializeClient();
	}

	private static Object create(JsonElement className) throws ReflectiveOperationException {
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}
}
