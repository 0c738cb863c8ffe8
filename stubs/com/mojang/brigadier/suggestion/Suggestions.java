// Stand-in for Brigadier (Minecraft 1.20.1).
package com.mojang.brigadier.suggestion;

import java.util.List;

/**
 * Holds plain strings; Brigadier's class holds Suggestion objects with ranges.
 */
public class Suggestions {
    private final List<String> list;

    public Suggestions(List<String> list) { this.list = list; }
    public List<String> getList() { return list; }
}
