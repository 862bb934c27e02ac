/*
 * Player extras reached by casting a player: advancement lookup, a client-side advancement result,
 * and an attacking flag.
 */
package net.taltetro.koalalib.util.mixindata.player;

public interface IPlayerOtherMixinData {
    boolean koalalib$hasAdvancement(String advancementID);
    void koalalib$updateAdvancementClient(boolean hasAdvancement);
    boolean koalalib$isAttacking();
    void koalalib$setAttacking(boolean attacking);
}
