// Stand-in for Minecraft's integrated server; tasks run at once.
package net.minecraft.server;

import net.minecraft.class_2989;

public class MinecraftServer {
    private final class_2989 advancementLoader = new class_2989();
    public class_2989 method_3851() { return advancementLoader; }
    public void execute(Runnable task) { task.run(); }
}
