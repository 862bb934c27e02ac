// Stand-in for Minecraft's World; a client world has no server.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    private static final class_2680 AIR = new class_2248().method_9564();
    final MinecraftServer server;
    private final Set<List<Integer>> loadedChunks = new HashSet<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<Integer, class_1297> entities = new HashMap<>();
    public class_1937(MinecraftServer server) { this.server = server; }
    public boolean method_8608() { return server == null; }
    private static List<Integer> chunk(class_2338 pos) { return List.of(pos.method_10263() >> 4, pos.method_10260() >> 4); }
    public boolean method_22340(class_2338 pos) { return loadedChunks.contains(chunk(pos)); }
    public void unloadChunk(class_2338 pos) { loadedChunks.remove(chunk(pos)); }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, AIR); }
    /**
     * Loads the position's chunk and always returns true; Minecraft's setBlockState returns false,
     * for instance, outside the build height.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { loadedChunks.add(chunk(pos)); states.put(pos, state); return true; }
    public class_1297 method_8469(int id) { return entities.get(id); }
    public boolean method_8649(class_1297 entity) { entities.put(entity.method_5628(), entity); return true; }
}
