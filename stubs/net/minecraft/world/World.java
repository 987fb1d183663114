// Stand-in for Minecraft's World: no simulation; it keeps, in order, what it was asked to show.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld
{
    public final List<String> shown = new ArrayList<>();
    private final boolean remote;

    public World(final boolean remote) {
        this.remote = remote;
    }

    @Override
    public boolean func_201670_d() {
        return remote;
    }

    /**
     * Unlike Minecraft, ignores the excluded player, category, volume and pitch and only records
     * the sound.
     */
    public void func_184133_a(final PlayerEntity except, final BlockPos pos, final SoundEvent sound, final SoundCategory category, final float volume, final float pitch) {
        shown.add("sound " + sound + " around " + pos);
    }

    public void func_184134_a(final double x, final double y, final double z, final SoundEvent sound, final SoundCategory category, final float volume, final float pitch, final boolean distanceDelay) {
        shown.add("sound " + sound + " on this client at " + x + " " + y + " " + z);
    }
}
