// Stand-in for Minecraft's ServerPlayerEntity: a player on a server, with its advancements.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity
{
    public final MinecraftServer field_71133_b;
    /**
     * Unlike Minecraft, progress lives only in this object and is never saved.
     */
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayerEntity(final MinecraftServer server, final ServerWorld world, final BlockPos position) {
        super(world, position);
        field_71133_b = server;
    }

    public PlayerAdvancements func_192039_O() {
        return advancements;
    }
}
