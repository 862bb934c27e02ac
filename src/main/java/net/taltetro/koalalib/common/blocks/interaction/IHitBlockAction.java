/*
 * Hook a block implements to receive punches: the packet's flag, its state, position, world and
 * server player.
 */
package net.taltetro.koalalib.common.blocks.interaction;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3222;

public interface IHitBlockAction {
    void attemptAttack(boolean wasAttacking, class_2680 state, class_2338 pos, class_1937 world, class_3222 player);
}
