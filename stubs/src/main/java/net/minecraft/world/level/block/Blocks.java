// Stand-in for Minecraft 1.21.11.
package net.minecraft.world.level.block;

/**
 * Unlike the game's Blocks, none of these are added to a registry; each only carries its name for
 * toString.
 */
public class Blocks {
	public static final Block GRASS_BLOCK = new Block("grass_block");
	public static final Block DIRT = new Block("dirt");
	public static final Block STONE = new Block("stone");
	public static final Block NETHERRACK = new Block("netherrack");
	public static final Block END_STONE = new Block("end_stone");
	public static final Block WHITE_CONCRETE_POWDER = new Block("white_concrete_powder");
	public static final Block ORANGE_CONCRETE_POWDER = new Block("orange_concrete_powder");
	public static final Block MAGENTA_CONCRETE_POWDER = new Block("magenta_concrete_powder");
	public static final Block LIGHT_BLUE_CONCRETE_POWDER = new Block("light_blue_concrete_powder");
	public static final Block YELLOW_CONCRETE_POWDER = new Block("yellow_concrete_powder");
	public static final Block LIME_CONCRETE_POWDER = new Block("lime_concrete_powder");
	public static final Block PINK_CONCRETE_POWDER = new Block("pink_concrete_powder");
	public static final Block CYAN_CONCRETE_POWDER = new Block("cyan_concrete_powder");
	public static final Block RED_CONCRETE_POWDER = new Block("red_concrete_powder");
}
