/*
 * Adds three behaviours to class_1657: an attacking flag that becomes a PlayerAttackingCallback
 * event at the start of the next tick, a hook that lets CustomShieldItem act when a shield is
 * disabled, and an advancement check. On the server the check reads the advancement progress and
 * pushes the result through HasAdvancementS2CPacket. The client handler for that packet calls
 * koalalib$updateAdvancementClient, and the client answers its own checks from that stored value.
 */
package net.taltetro.koalalib.mixin.entity.player;

import net.taltetro.koalalib.common.items.vanillamodified.CustomShieldItem;
import net.taltetro.koalalib.events.PlayerAttackingCallback;
import net.taltetro.koalalib.networking.packets.s2c.HasAdvancementS2CPacket;
import net.taltetro.koalalib.util.mixindata.player.IPlayerOtherMixinData;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_1796;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements IPlayerOtherMixinData {

    @Shadow public abstract class_1796 method_7357();

    @Unique
    private boolean koalalib$hasAdvancement;

    @Unique
    private boolean koalalib$isAttacking;

    @Inject(
            method = "tick",
            at = @At("HEAD")
    )
    private void koalalib$tick(CallbackInfo ci) {
        if (this.koalalib$isAttacking()) {
            PlayerAttackingCallback.EVENT.invoker().interact((class_1657)(Object)this);
            this.koalalib$setAttacking(false);
        }
    }

    @Inject(method = "disableShield",
    at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/player/PlayerEntity;clearActiveItem()V"))
    private void koalalib$disableShield(boolean sprinting, CallbackInfo ci) {
        CustomShieldItem.disableShield((class_1657)(Object)this, this.method_7357());
    }

    @Override
    public boolean koalalib$hasAdvancement(String advancementID) {
        class_1657 player = (class_1657)(Object)this;

        // On the server the result is looked up and synced to the client; the client uses the last synced value
        if (!player.method_37908().method_8608() && player instanceof class_3222 serverPlayer) {
            MinecraftServer server = player.method_5682();

            if (server != null) {
                class_161 advancement = server.method_3851().method_12896(new class_2960(advancementID));
                if (advancement != null) {
                    boolean unlocked = serverPlayer.method_14236()
                            .method_12882(advancement)
                            .method_740();

                    // The packet carries only the boolean and not the id, so the client's stored
                    // value answers for whichever id the server checked last.
                    HasAdvancementS2CPacket.send(serverPlayer, unlocked);

                    return unlocked;
                }
            }
        }

        // This is reached on the client, when the server is null, or when no advancement has that
        // id. The server never writes this field here, so on that side it stays false unless set
        // elsewhere.
        return this.koalalib$hasAdvancement;
    }

    @Override
    public void koalalib$updateAdvancementClient(boolean hasAdvancement) {
        this.koalalib$hasAdvancement = hasAdvancement;
    }

    @Override
    public boolean koalalib$isAttacking() {
        return this.koalalib$isAttacking;
    }

    @Override
    public void koalalib$setAttacking(boolean attacking) {
        this.koalalib$isAttacking = attacking;
    }
}
