/*
 * Entity hook for punches: gets the packet's flag, the entity, world and server player.
 */
package net.taltetro.koalalib.common.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

public interface IHitEntityAction {
    void attemptAttack(boolean wasAttacking, class_1297 entity, class_1937 world, class_3222 player);
}
