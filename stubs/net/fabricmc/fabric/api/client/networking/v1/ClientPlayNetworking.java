// Stand-in for Fabric API's client networking: a packet goes at once to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public final class ClientPlayNetworking {
    public static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();
    public static void registerGlobalReceiver(class_2960 id, PlayChannelHandler handler) { RECEIVERS.put(id, handler); }
    /**
     * Runs the server's receiver at once with null arguments, unlike Fabric, which sends over the
     * network.
     */
    public static void send(class_2960 id, class_2540 buf) { ServerPlayNetworking.RECEIVERS.get(id).receive(class_310.method_1551().server, class_310.method_1551().serverPlayer, null, buf, null); }
    public interface PlayChannelHandler { void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender); }
}
