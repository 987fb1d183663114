/*
 * Creates the rune item once, at class load, and hands that same instance to the item registry
 * when the loader fires its event; the test expects the registry to return this very instance.
 */
package net.mcreator.runic.item;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The purification rune, registered as runic:purification_rune.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PurificationRuneItem
{
    public static final Item block = new Item(new Item.Properties()).setRegistryName("runic:purification_rune");

    @SubscribeEvent
    public static void registerItems(final RegistryEvent.Register<Item> event) {
        event.getRegistry().register(block);
    }
}
