// Stand-in for a Forge registry: the entries of one type, by registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<V>>
{
    public final Class<V> type;
    private final Map<ResourceLocation, V> entries = new HashMap<>();

    public ForgeRegistry(final Class<V> type) {
        this.type = type;
    }

    public void register(final V entry) {
        entries.put(entry.getRegistryName(), entry);
    }

    public V getValue(final ResourceLocation name) {
        return entries.get(name);
    }
}
