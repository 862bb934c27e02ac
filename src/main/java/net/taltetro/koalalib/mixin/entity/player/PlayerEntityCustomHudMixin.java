/*
 * Keeps per-player heart and shank texture overrides, with their outline and blink flags, on
 * class_1657 through ICustomHudBarTextureMixinData. Each apply method writes the fields. When the
 * instance is a class_3222, it also sends CustomHudRendererS2CPacket so the receiving client holds
 * the same values; on any other instance only the local fields change. The getters read those
 * fields, and a null texture means there is no override.
 */
package net.taltetro.koalalib.mixin.entity.player;

import net.taltetro.koalalib.networking.packets.s2c.CustomHudRendererS2CPacket;
import net.taltetro.koalalib.util.mixindata.player.ICustomHudBarTextureMixinData;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1657.class)
public class PlayerEntityCustomHudMixin implements ICustomHudBarTextureMixinData {
    @Unique
    @Nullable
    private class_2960 koalalib$heartTexture;

    @Unique
    @Nullable
    private class_2960 koalalib$shankTexture;

    @Unique
    private boolean koalalib$canBlink;

    @Unique
    private boolean koalalib$hasHeartOutline;

    @Unique
    private boolean koalalib$hasShankOutline;

    @Override
    public void koalalib$applyCustomHeartTexture(class_2960 texture, boolean hasOutline, boolean canBlink) {
        class_1657 player = (class_1657)(Object)this;
        this.koalalib$heartTexture = texture;
        this.koalalib$hasHeartOutline = hasOutline;
        this.koalalib$canBlink = canBlink;

        if (player instanceof class_3222 serverPlayer) {
            this.sendUpdatePacket(serverPlayer, texture, hasOutline, canBlink, true);
        }
    }

    @Override
    @Nullable
    public class_2960 koalalib$getCustomHeartTexture() {
        return this.koalalib$heartTexture;
    }

    @Override
    public boolean koalalib$hasCustomHearts() {
        return this.koalalib$heartTexture != null;
    }

    @Override
    public boolean koalalib$hasHeartOutline() {
        return this.koalalib$hasHeartOutline;
    }

    @Override
    public boolean koalalib$canHeartBlink() {
        return this.koalalib$canBlink;
    }

    @Override
    public void koalalib$applyCustomShankTexture(class_2960 texture, boolean hasOutline) {
        class_1657 player = (class_1657)(Object)this;
        this.koalalib$shankTexture = texture;
        this.koalalib$hasShankOutline = hasOutline;

        if (player instanceof class_3222 serverPlayer) {
            this.sendUpdatePacket(serverPlayer, texture, hasOutline, false, false);
        }
    }

    @Override
    @Nullable
    public class_2960 koalalib$getCustomShankTexture() {
        return this.koalalib$shankTexture;
    }

    @Override
    public boolean koalalib$hasCustomShanks() {
        return this.koalalib$shankTexture != null;
    }

    @Override
    public boolean koalalib$hasShankOutline() {
        return this.koalalib$hasShankOutline;
    }

    @Unique
    private void sendUpdatePacket(class_3222 player, @Nullable class_2960 texture, boolean hasOutline, boolean canBlink, boolean isHeart) {
        CustomHudRendererS2CPacket.send(player, texture, hasOutline, canBlink, isHeart);
    }
}
