// Stand-in for Minecraft's Blocks: the carved pumpkin.
package net.minecraft.block;

public class Blocks
{
    public static final Block field_196625_cS = new Block("minecraft:carved_pumpkin");
}
