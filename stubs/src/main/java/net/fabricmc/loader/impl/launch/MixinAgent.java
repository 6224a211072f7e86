// Stand-in for Fabric Loader: a Java agent that applies the mixin configs that fabric.mod.json names, with Mixin and MixinExtras.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinAgent implements ClassFileTransformer {
	private static final List<String> LIBRARIES = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "com/llamalad7/", "org/objectweb/", "com/google/");
	private final IMixinTransformer transformer;

	private MixinAgent(IMixinTransformer transformer) {
		this.transformer = transformer;
	}

	public static void premain(String arguments, Instrumentation instrumentation) throws ReflectiveOperationException {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (JsonElement config : FabricLoaderImpl.modJson().getAsJsonArray("mixins"))
			Mixins.addConfiguration(config.getAsString());
		// Without this step no mixin is applied, and nothing says so.
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = ((MixinServiceKnot) MixinService.getService()).createTransformer();
		MixinExtrasBootstrap.init();
		instrumentation.addTransformer(new MixinAgent(transformer));
	}

	@Override
	public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader == null || className == null || LIBRARIES.stream().anyMatch(className::startsWith))
			return null;
		String name = className.replace('/', '.');
		try {
			return transformer.transformClassBytes(name, name, bytes);
		} catch (Throwable failure) {
			// The JVM swallows what a transformer throws: print it, and let the class fail to load.
			failure.printStackTrace();
			return new byte[0];
		}
	}
}
