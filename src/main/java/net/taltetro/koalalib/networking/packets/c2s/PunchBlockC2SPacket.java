/*
 * Carries a block hit from client to server. send writes the attack flag and the block position.
 * The server Handler reads them, moves the work onto the server thread with server.execute, and
 * calls IHitBlockAction.attemptAttack when the block at that position implements it.
 */
package net.taltetro.koalalib.networking.packets.c2s;

import net.taltetro.koalalib.common.blocks.interaction.IHitBlockAction;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class PunchBlockC2SPacket {

    public static final class_2960 ID = new class_2960("koalalib", "punch_block_packet");
    // The game's reach of six blocks, squared
    static final double MAX_REACH_SQUARED = 36.0;

    public static void send(boolean wasAttacking, class_2338 blockPos) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(wasAttacking);
        buf.method_10807(blockPos);

        ClientPlayNetworking.send(ID, buf);
    }

    public static class Handler {
        public static void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
            boolean wasAttacking = buf.readBoolean();
            class_2338 blockPos = buf.method_10811();

            server.execute(() -> {
                // The packet is dropped when the method_22340 check on blockPos fails or the
                // squared distance exceeds 36. The target point is the block centre moved down
                // 1.5, so block (10, 64, -3) is measured at (10.5, 63.0, -2.5).
                if (!player.method_37908().method_22340(blockPos) || player.method_5649(blockPos.method_10263() + 0.5, blockPos.method_10264() + 0.5 - 1.5, blockPos.method_10260() + 0.5) > MAX_REACH_SQUARED) {
                    return;
                }
                class_2680 state = player.method_37908().method_8320(blockPos);
                if (state.method_26204() instanceof IHitBlockAction hitBlock) {
                    hitBlock.attemptAttack(wasAttacking, state, blockPos, player.method_37908(), player);
                }
            });
        }
    }
}
