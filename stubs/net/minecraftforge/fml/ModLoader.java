// Stand-in for the host's part of loading a mod: it finds the mod's classes, constructs the @Mod
// class, registers the @Mod.EventBusSubscriber handlers on the game and mod buses, fires the
// registry events and posts game events.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader
{
    private final List<Method> forgeBus = new ArrayList<>();
    private final List<Method> modBus = new ArrayList<>();

    // Loads the mod whose classes lie in the @Mod class's package (and below) in a classes folder.
    public static ModLoader load(final Class<?> modClass) throws Exception {
        final ModLoader loader = new ModLoader();
        modClass.getDeclaredConstructor().newInstance();
        final Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        final List<Path> files;
        try (Stream<Path> walk = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
            files = walk.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (final Path file : files) {
            final String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
            final Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader());
            final Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            for (final Method method : subscriber == null ? new Method[0] : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                    method.setAccessible(true);
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? loader.modBus : loader.forgeBus).add(method);
                }
            }
        }
        post(loader.modBus, new RegistryEvent.Register<>(ForgeRegistries.ITEMS), ForgeRegistries.ITEMS.type);
        post(loader.modBus, new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS), ForgeRegistries.SOUND_EVENTS.type);
        return loader;
    }

    public void post(final Object event) throws Exception {
        post(forgeBus, event, null);
    }

    // A right click with an item raises the event for the main hand, then for the off hand.
    public void rightClick(final PlayerEntity player) throws Exception {
        for (final Hand hand : Hand.values()) {
            post(new PlayerInteractEvent.RightClickItem(player, hand));
        }
    }

    // Each handler whose parameter takes the event gets it; a generic event only goes to the
    // handlers of its own type.
    private static void post(final List<Method> bus, final Object event, final Type genericType) throws Exception {
        for (final Method handler : bus) {
            final Type parameter = handler.getGenericParameterTypes()[0];
            if (handler.getParameterTypes()[0].isInstance(event) && (!(parameter instanceof ParameterizedType) || ((ParameterizedType)parameter).getActualTypeArguments()[0] == genericType)) {
                handler.invoke(null, event);
            }
        }
    }
}
