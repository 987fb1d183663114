// Stand-in for Forge's RegistryEvent.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class RegistryEvent
{
    // Fired on the mod bus once for each registry, to the handlers of that registry's type.
    public static class Register<T extends ForgeRegistryEntry<T>>
    {
        private final ForgeRegistry<T> registry;

        public Register(final ForgeRegistry<T> registry) {
            this.registry = registry;
        }

        public ForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
