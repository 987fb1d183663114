// Stand-in for Minecraft's ServerWorld: a server-side world that also shows particle bursts.
package net.minecraft.world.server;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ServerWorld extends World
{
    public ServerWorld() {
        super(false);
    }

    public int func_195598_a(final ResourceLocation type, final double x, final double y, final double z, final int count, final double dx, final double dy, final double dz, final double speed) {
        shown.add(count + " particles " + type + " at " + x + " " + y + " " + z);
        return count;
    }
}
