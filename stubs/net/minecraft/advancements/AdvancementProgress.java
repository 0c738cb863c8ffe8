// Stand-in for Minecraft 1.20.1.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
    private final List<String> criteria;
    private final Set<String> completed = new LinkedHashSet<>();

    public AdvancementProgress(Advancement advancement) { this.criteria = advancement.criteria; }

    /**
     * Needs every criterion, ignoring the game's any-of requirement groups.
     */
    public boolean m_8193_() { return !criteria.isEmpty() && completed.containsAll(criteria); }
    public boolean m_8196_(String criterion) { return criteria.contains(criterion) && completed.add(criterion); }
    public boolean m_8209_(String criterion) { return completed.remove(criterion); }
    public Iterable<String> m_8220_() { return new ArrayList<>(completed); }

    public Iterable<String> m_8219_() {
        List<String> remaining = new ArrayList<>(criteria);
        remaining.removeAll(completed);
        return remaining;
    }
}
