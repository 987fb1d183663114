/*
 * Gives the mod a shared logger and, through a static handler the loader finds on the mod bus,
 * adds the reversed-enchanting sound when the sound registry event fires.
 */
package net.mcreator.runic;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The mod's main class, constructed by the loader. Registers the mod's sound events.
 */
@Mod("runic")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RunicMod
{
    public static final Logger LOGGER = LogManager.getLogger(RunicMod.class);

    @SubscribeEvent
    public static void registerSounds(final RegistryEvent.Register<SoundEvent> event) {
        // The sound's id and registry name match; the test looks it up by this name.
        event.getRegistry().register(new SoundEvent(new ResourceLocation("runic:reversed_enchanting")).setRegistryName("runic:reversed_enchanting"));
    }
}
