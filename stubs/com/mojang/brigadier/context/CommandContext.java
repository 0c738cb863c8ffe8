// Stand-in for Brigadier (Minecraft 1.20.1).
package com.mojang.brigadier.context;

import java.util.*;

public class CommandContext<S> {
    private final S source;
    final Map<String, Object> arguments = new HashMap<>();

    public CommandContext(S source) { this.source = source; }
    public S getSource() { return source; }
    public void putArgument(String name, Object value) { arguments.put(name, value); }

    public <V> V getArgument(String name, Class<V> clazz) {
        Object value = arguments.get(name);
        // A value of the wrong type also reports no such argument, unlike Brigadier.
        if (!clazz.isInstance(value)) throw new IllegalArgumentException("No such argument '" + name + "'");
        return clazz.cast(value);
    }
}
