// Stand-in for Minecraft's MinecraftClient: one singleplayer session (integrated server, a world and a player
// on each side, with the same id); tasks run at once.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server = new MinecraftServer();
    public final class_3222 serverPlayer;
    public final class_1657 field_1724;
    private class_310() {
        class_1937 serverWorld = new class_1937(server);
        serverPlayer = new class_3222(serverWorld);
        serverWorld.method_8649(serverPlayer);
        field_1724 = new class_1657(new class_1937(null));
        field_1724.method_5838(serverPlayer.method_5628());
        field_1724.method_37908().method_8649(field_1724);
    }
    public static class_310 method_1551() { return instance == null ? instance = new class_310() : instance; }
    public void execute(Runnable task) { task.run(); }
}
