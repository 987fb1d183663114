// Stand-in for Minecraft's AdvancementProgress: the criteria of one advancement that a player still lacks.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress
{
    private final Set<String> remaining;

    public AdvancementProgress(final Advancement advancement) {
        remaining = new LinkedHashSet<>(advancement.criteria);
    }

    public boolean func_192105_a() {
        return remaining.isEmpty();
    }

    public Iterable<String> func_192107_d() {
        return new ArrayList<>(remaining);
    }

    public boolean grantCriterion(final String criterion) {
        return remaining.remove(criterion);
    }
}
