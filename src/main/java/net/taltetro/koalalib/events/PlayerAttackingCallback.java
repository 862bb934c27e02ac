/*
 * Event carrying a player, whose combined invoker calls every registered listener in registration
 * order; listeners return nothing, so none can cancel the rest.
 */
package net.taltetro.koalalib.events;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;

public interface PlayerAttackingCallback {

    Event<PlayerAttackingCallback> EVENT = EventFactory.createArrayBacked(PlayerAttackingCallback.class,
            (listeners) -> (player) -> {
                for (PlayerAttackingCallback listener : listeners) {
                    listener.interact(player);
                }
            });

    void interact(class_1657 player);
}
