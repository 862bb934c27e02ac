/*
 * Mixin that gives every entity an optional glow colour held in an added field. Callers read and
 * write it by casting the entity to ICustomGlowingMixinData, and it starts empty until a colour is
 * set.
 */
package net.taltetro.koalalib.mixin.entity;

import java.util.Optional;

import net.taltetro.koalalib.util.mixindata.ICustomGlowingMixinData;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1297.class)
public class EntityMixin implements ICustomGlowingMixinData {

    @Unique
    private Optional<Integer> koalalib$glowColor = Optional.empty();

    @Override
    public Optional<Integer> koalalib$getGlowColor() {
        return this.koalalib$glowColor;
    }

    @Override
    public void koalalib$setGlowColor(Optional<Integer> glowColor) {
        this.koalalib$glowColor = glowColor;
    }
}
