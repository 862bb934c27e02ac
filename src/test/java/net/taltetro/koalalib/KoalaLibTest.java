/*
 * Checks the library end to end inside one booted singleplayer session, where a packet reaches the
 * other side's receiver at once, so a test can act on one side and assert on the other straight
 * away. Every test uses the same client singleton, its server player and its server world. Each
 * test instance gets its own heard list for what hooks and listeners receive, while listeners
 * registered on the static event stay registered for later tests.
 */
package net.taltetro.koalalib;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.taltetro.koalalib.common.blocks.interaction.IHitBlockAction;
import net.taltetro.koalalib.common.entity.IHitEntityAction;
import net.taltetro.koalalib.common.items.vanillamodified.CustomShieldItem;
import net.taltetro.koalalib.events.PlayerAttackingCallback;
import net.taltetro.koalalib.networking.packets.c2s.*;
import net.taltetro.koalalib.networking.packets.s2c.EntityGlowColorS2CPacket;
import net.taltetro.koalalib.util.mixindata.ICustomGlowingMixinData;
import net.taltetro.koalalib.util.mixindata.player.IPlayerOtherMixinData;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class KoalaLibTest {
    private final class_310 client = class_310.method_1551();
    private final class_3222 player = client.serverPlayer;
    private final class_1937 world = player.method_37908();
    private final List<Object> heard = new ArrayList<>();

    @Test
    void advancementIsLookedUpOnTheServerAndSyncedToTheClient() {
        // onServer and onClient are the two sides' players, which share one entity id.
        IPlayerOtherMixinData onServer = (IPlayerOtherMixinData) player, onClient = (IPlayerOtherMixinData) client.field_1724;
        class_161 advancement = new class_161(new class_2960("koalalib:test"));
        client.server.method_3851().add(advancement);
        player.method_14236().method_12878(advancement, "done");
        assertTrue(onServer.koalalib$hasAdvancement("koalalib:test"));
        // The server-side lookup syncs its result to the client, so the client agrees without
        // being granted anything itself.
        assertTrue(onClient.koalalib$hasAdvancement("koalalib:test"));
        // After the server looks up an id it does not know, the client still answers true for that
        // id, so the client's answer is the last synced value and is not tied to the id.
        onServer.koalalib$hasAdvancement("koalalib:unknown");
        assertTrue(onClient.koalalib$hasAdvancement("koalalib:unknown"));
    }

    @Test
    void attackIsHeardOnceOnTheNextTick() {
        class_1657 attacker = new class_1657(world);
        PlayerAttackingCallback.EVENT.register(heard::add);
        // A tick before the flag is set must not fire the event.
        attacker.method_5773();
        ((IPlayerOtherMixinData) attacker).koalalib$setAttacking(true);
        // Two ticks after setting the flag must fire the event just once, with the attacker.
        attacker.method_5773();
        attacker.method_5773();
        assertEquals(List.of(attacker), heard);
    }

    @Test
    void disabledShieldPutsOnlyACustomShieldOnCooldown() {
        CustomShieldItem shield = new CustomShieldItem(new class_1792.class_1793());
        class_1792 other = new class_1792(new class_1792.class_1793());
        for (class_1792 item : List.of(shield, other)) {
            player.setActiveItem(new class_1799(item));
            player.method_7284(false);
        }
        // The plain item fails the CustomShieldItem check, so it must stay off cooldown.
        assertTrue(player.method_7357().method_7904(shield));
        assertFalse(player.method_7357().method_7904(other));
    }

    @Test
    void glowColorIsKeptOnTheClientEntity() {
        // The client player copies the server player's id, so a packet naming that id finds it in
        // the client world.
        int id = client.field_1724.method_5628();
        EntityGlowColorS2CPacket.send(player, id, Optional.of(0xFF8800));
        // Ids count up from 1, so no entity has -1; this packet must leave the colour unchanged
        // and not fail.
        EntityGlowColorS2CPacket.send(player, -1, Optional.of(0x0000FF));
        assertEquals(Optional.of(0xFF8800), ((ICustomGlowingMixinData) client.field_1724).koalalib$getGlowColor());
    }

    @Test
    void punchReachesABlockAtALoadedPositionInReachOnly() {
        class HitBlock extends class_2248 implements IHitBlockAction {
            public void attemptAttack(boolean wasAttacking, class_2680 state, class_2338 pos, class_1937 world, class_3222 player) { heard.add(List.of(wasAttacking, pos)); }
        }
        // The player sits at the origin, so loaded is at squared distance 1+4+4 = 9 and far at
        // 1+0+400 = 401. Chunks key on x>>4 and z>>4, so unloaded falls in chunk (-1, 0) because
        // -1>>4 = -1. That is apart from loaded's chunk (0, 0), and unloading it leaves loaded
        // alone.
        class_2338 loaded = new class_2338(1, 2, 2), unloaded = new class_2338(-1, 0, 0), far = new class_2338(1, 0, 20);
        // Placing a block marks its chunk loaded, so all three positions start loaded.
        for (class_2338 pos : List.of(loaded, unloaded, far)) world.method_8652(pos, new HitBlock().method_9564(), 3);
        world.unloadChunk(unloaded);
        // Each send runs the server handler at once as the server player; only loaded is both
        // loaded and in reach.
        for (class_2338 pos : List.of(loaded, unloaded, far)) PunchBlockC2SPacket.send(true, pos);
        assertEquals(List.of(List.of(true, loaded)), heard);
    }

    @Test
    void punchReachesAnEntityInReachThatReacts() {
        class HitEntity extends class_1297 implements IHitEntityAction {
            HitEntity() { super(world); }
            public void attemptAttack(boolean wasAttacking, class_1297 entity, class_1937 world, class_3222 player) { heard.add(List.of(wasAttacking, entity)); }
        }
        HitEntity target = new HitEntity(), far = new HitEntity();
        // At (0, 0, 7) this entity is 49 squared away from the player at the origin, which is out
        // of reach, while target shares the player's position.
        far.method_5814(0, 0, 7);
        for (HitEntity entity : List.of(target, far)) {
            world.method_8649(entity);
            PunchEntityC2SPacket.send(false, entity);
        }
        assertEquals(List.of(List.of(false, target)), heard);
    }
}
