/*
 * Shield item type plus a static helper that puts the player's in-use item on cooldown, but only
 * when that item is a CustomShieldItem.
 */
package net.taltetro.koalalib.common.items.vanillamodified;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1819;

public class CustomShieldItem extends class_1819 {

    public CustomShieldItem(class_1792.class_1793 settings) {
        super(settings);
    }

    // The same cooldown that the vanilla shield gets when disabled
    public static void disableShield(class_1657 player, class_1796 cooldownManager) {
        // An empty active stack carries no shield, so the instanceof test fails and no cooldown is
        // set.
        if (player.method_6030().method_7909() instanceof CustomShieldItem shield) {
            cooldownManager.method_7906(shield, 100);
        }
    }
}
