// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;

import java.util.*;
import net.minecraft.core.Registry;

public class ResourceKey<T> {
    private static final Map<ResourceLocation, ResourceKey<?>> REGISTRY_KEYS = new HashMap<>();

    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation location) {
        return (ResourceKey<Registry<T>>) REGISTRY_KEYS.computeIfAbsent(location, key -> new ResourceKey<>());
    }
}
