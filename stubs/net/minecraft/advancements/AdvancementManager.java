// Stand-in for Minecraft's AdvancementManager: reads data/<namespace>/advancements/<path>.json
// from the classpath, once for each id.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager
{
    private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

    public Advancement func_192778_a(final ResourceLocation id) {
        // Unlike Minecraft, which loads every advancement when data packs load, this reads one
        // file on first request and keeps only its criteria names.
        return advancements.computeIfAbsent(id, AdvancementManager::read);
    }

    private static Advancement read(final ResourceLocation id) {
        final String file = "data/" + id.getNamespace() + "/advancements/" + id.getPath() + ".json";
        try (InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) {
                return null;
            }
            final InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new Advancement(id, new LinkedHashSet<>(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("criteria").keySet()));
        }
        catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
