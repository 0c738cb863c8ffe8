// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, int[]> intArrays = new HashMap<>();

    public void m_128385_(String key, int[] value) { intArrays.put(key, value); }
    public int[] m_128465_(String key) { return intArrays.getOrDefault(key, new int[0]); }
}
