// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.biome;

public record Biome(boolean hasPrecipitation, float temperature, float downfall, int waterColor) {
}
