// Stand-in for Minecraft's PlayerAdvancements: one player's progress, announced when an advancement is made.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements
{
    private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

    public AdvancementProgress func_192747_a(final Advancement advancement) {
        return progress.computeIfAbsent(advancement, AdvancementProgress::new);
    }

    /**
     * Unlike Minecraft, completion only prints a line; no rewards or chat announcement follow.
     */
    public boolean func_192750_a(final Advancement advancement, final String criterion) {
        final AdvancementProgress advancementProgress = func_192747_a(advancement);
        final boolean granted = advancementProgress.grantCriterion(criterion);
        if (granted && advancementProgress.func_192105_a()) {
            System.out.println("Advancement made: [" + advancement.id + "]");
        }
        return granted;
    }
}
