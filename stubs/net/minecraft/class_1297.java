// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private static final AtomicInteger CURRENT_ID = new AtomicInteger();
    private final class_1937 world;
    private int id = CURRENT_ID.incrementAndGet();
    private double x, y, z;
    public class_1297(class_1937 world) { this.world = world; }
    /**
     * Stores the coordinates only, unlike Minecraft, which also updates the bounding box and block
     * position.
     */
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_5649(double x, double y, double z) { return Math.pow(this.x - x, 2) + Math.pow(this.y - y, 2) + Math.pow(this.z - z, 2); }
    public double method_5858(class_1297 entity) { return method_5649(entity.x, entity.y, entity.z); }
    public int method_5628() { return id; }
    public void method_5838(int id) { this.id = id; }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.server; }
}
