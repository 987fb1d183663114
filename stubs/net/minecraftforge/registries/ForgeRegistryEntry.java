// Stand-in for Forge's ForgeRegistryEntry: what a registry holds, by its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V>
{
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(final String name) {
        registryName = new ResourceLocation(name);
        return (V)this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
