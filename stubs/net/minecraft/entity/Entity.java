// Stand-in for Minecraft's Entity: it stands at a block in a world.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity
{
    public final World world;
    public final BlockPos position;

    public Entity(final World world, final BlockPos position) {
        this.world = world;
        this.position = position;
    }
}
