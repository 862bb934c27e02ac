/*
 * Wires the library's custom packets to their handlers when the mod loads. The server-side
 * entrypoint registers receivers for the two punch packets that clients send. The client-side
 * entrypoint registers receivers for the advancement and glow-colour packets that the server
 * sends. Each receiver is keyed by its packet's ID, and the sending side has to use the same ID.
 */
package net.taltetro.koalalib;

import net.taltetro.koalalib.networking.packets.c2s.PunchBlockC2SPacket;
import net.taltetro.koalalib.networking.packets.c2s.PunchEntityC2SPacket;
import net.taltetro.koalalib.networking.packets.s2c.EntityGlowColorS2CPacket;
import net.taltetro.koalalib.networking.packets.s2c.HasAdvancementS2CPacket;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public class KoalaLib implements ModInitializer, ClientModInitializer {

    @Override
    public void onInitialize() {
        ServerPlayNetworking.registerGlobalReceiver(PunchBlockC2SPacket.ID, PunchBlockC2SPacket.Handler::receive);
        ServerPlayNetworking.registerGlobalReceiver(PunchEntityC2SPacket.ID, PunchEntityC2SPacket.Handler::receive);
    }

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(HasAdvancementS2CPacket.ID, HasAdvancementS2CPacket.Handler::receive);
        ClientPlayNetworking.registerGlobalReceiver(EntityGlowColorS2CPacket.ID, EntityGlowColorS2CPacket.Handler::receive);
    }
}
