// Stand-in for Minecraft's ParticleTypes, each known by its id.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

public class ParticleTypes
{
    public static final ResourceLocation field_197623_p = new ResourceLocation("minecraft:enchant");
}
