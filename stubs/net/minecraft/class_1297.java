// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();
    private final class_1937 world;
    private int id = CURRENT_ID.incrementAndGet();
    public class_1297(class_1937 world) { this.world = world; }
    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.server; }
}
