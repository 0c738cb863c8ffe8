// Stand-in for Minecraft 1.20.1.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import com.google.gson.JsonParser;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

    /**
     * Reads only criteria names, from data/<namespace>/advancements JSON under mod roots at
     * construction; Minecraft loads datapacks on reload and parses parents, display, rewards and
     * requirements.
     */
    public ServerAdvancementManager() {
        for (Path root : ModLoader.modRoots()) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data)) continue;
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
                    Path relative = data.relativize(file);
                    if (relative.getNameCount() < 3 || !relative.getName(1).toString().equals("advancements")) continue;
                    String path = relative.subpath(2, relative.getNameCount()).toString();
                    ResourceLocation id = new ResourceLocation(relative.getName(0).toString(), path.substring(0, path.length() - 5));
                    advancements.put(id, new Advancement(id, List.copyOf(JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("criteria").keySet())));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Collection<Advancement> m_136028_() { return advancements.values(); }
    public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
}
