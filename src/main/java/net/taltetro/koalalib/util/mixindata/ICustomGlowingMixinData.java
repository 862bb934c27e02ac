/*
 * Lets an entity hold an optional glow colour that packets can set.
 */
package net.taltetro.koalalib.util.mixindata;

import java.util.Optional;

public interface ICustomGlowingMixinData {
    Optional<Integer> koalalib$getGlowColor();
    void koalalib$setGlowColor(Optional<Integer> glowColor);
}
