// Stand-in for Minecraft's server: it holds the advancements it has read.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;

public class MinecraftServer
{
    private final AdvancementManager advancements = new AdvancementManager();

    public AdvancementManager func_191949_aK() {
        return advancements;
    }
}
