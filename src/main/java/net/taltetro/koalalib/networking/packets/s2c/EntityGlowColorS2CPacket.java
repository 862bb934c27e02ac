/*
 * Carries an entity ID and an optional glow colour from the server to one player, then applies the
 * colour on the client. send writes both values under ID, and Handler.receive reads them back in
 * the same order and passes the colour to the matching entity's ICustomGlowingMixinData.
 */
package net.taltetro.koalalib.networking.packets.s2c;

import java.util.Optional;

import net.taltetro.koalalib.util.mixindata.ICustomGlowingMixinData;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_634;

public class EntityGlowColorS2CPacket {

    public static final class_2960 ID = new class_2960("koalalib", "entity_glow_packet");

    public static void send(class_3222 player, int entityID, Optional<Integer> hex) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(entityID);
        // Both empty and present colours are written after the ID, and this field order must match
        // the reads in receive.
        buf.method_37435(hex, class_2540::writeInt);
        ServerPlayNetworking.send(player, ID, buf);
    }

    public static class Handler {

        public static void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
            int id = buf.readInt();
            // Both values are read before the task is queued, so the lambda captures only the
            // decoded values.
            Optional<Integer> hex = buf.method_37436(class_2540::readInt);
            client.execute(() -> {
                if (client.field_1724 != null) {
                    class_1297 entity = client.field_1724.method_37908().method_8469(id);
                    // An ID with no matching entity, or an entity without this interface, fails
                    // this check and the update is ignored.
                    if (entity instanceof ICustomGlowingMixinData customGlowingMixinData) {
                        customGlowingMixinData.koalalib$setGlowColor(hex);
                    }
                }
            });
        }
    }
}
