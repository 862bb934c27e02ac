// Stand-in for Fabric API's server networking: a packet goes at once to the client's receiver.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) { RECEIVERS.put(id, handler); }
    /**
     * Ignores player and runs the client receiver at once; Fabric sends to that player's
     * connection.
     */
    public static void send(class_3222 player, class_2960 id, class_2540 buf) { ClientPlayNetworking.RECEIVERS.get(id).receive(class_310.method_1551(), null, buf, null); }
    public interface PlayChannelHandler { void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender); }
}
