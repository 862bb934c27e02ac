/*
 * Carries an entity hit from client to server as an attack flag plus the entity's int id. The
 * Handler resolves that id in the player's world on the server thread, then calls
 * IHitEntityAction.attemptAttack.
 */
package net.taltetro.koalalib.networking.packets.c2s;

import net.taltetro.koalalib.common.entity.IHitEntityAction;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1297;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class PunchEntityC2SPacket {

    public static final class_2960 ID = new class_2960("koalalib", "punch_entity_packet");

    public static void send(boolean wasAttacking, class_1297 entity) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(wasAttacking);
        buf.writeInt(entity.method_5628());

        ClientPlayNetworking.send(ID, buf);
    }

    public static class Handler {
        public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
            boolean wasAttacking = buf.readBoolean();
            int entityID = buf.readInt();

            server.execute(() -> {
                class_1297 entity = player.method_37908().method_8469(entityID);
                // An unknown id gives null, which fails the instanceof test. The reach check
                // reuses the block packet's 36 but with a strict less-than, so a squared distance
                // of exactly 36 is refused here while the block handler accepts it.
                if (entity instanceof IHitEntityAction hitEntity && player.method_5858(entity) < PunchBlockC2SPacket.MAX_REACH_SQUARED) {
                    hitEntity.attemptAttack(wasAttacking, entity, player.method_37908(), player);
                }
            });
        }
    }

}
