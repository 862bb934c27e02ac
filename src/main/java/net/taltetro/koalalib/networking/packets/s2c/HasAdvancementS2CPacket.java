/*
 * Sends one boolean advancement result from server to client. The Handler reads it on the network
 * thread and then, on the client thread, stores it through
 * IPlayerOtherMixinData.koalalib$updateAdvancementClient.
 */
package net.taltetro.koalalib.networking.packets.s2c;

import net.taltetro.koalalib.util.mixindata.player.IPlayerOtherMixinData;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public class HasAdvancementS2CPacket {
    public static final class_2960 ID = new class_2960("koalalib", "check_for_advancement_packet");

    public static void send(class_3222 player, boolean hasAdvancement) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(hasAdvancement);

        ServerPlayNetworking.send(player, ID, buf);
    }

    public static class Handler {
        public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
            boolean hasAdvancement = buf.readBoolean();

            client.execute(() -> {
                // If client.field_1724 is null when the task runs, the value is dropped and the
                // stored one stays unchanged.
                if (client.field_1724 != null) {
                    ((IPlayerOtherMixinData) client.field_1724).koalalib$updateAdvancementClient(hasAdvancement);
                }
            });
        }
    }
}
