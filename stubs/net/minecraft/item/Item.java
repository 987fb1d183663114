// Stand-in for Minecraft's Item: a kind of item, registered with Forge.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item>
{
    public Item(final Properties properties) {
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class Properties
    {
    }
}
