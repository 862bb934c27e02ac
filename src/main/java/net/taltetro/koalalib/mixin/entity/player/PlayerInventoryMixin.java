/*
 * Lets incoming items go into CustomBundleItem bundles before normal inventory insertion. Equipped
 * trinkets from the compat service are tried first, then every inventory slot. A successful insert
 * sets the return value to true, which cancels the vanilla insertStack.
 */
package net.taltetro.koalalib.mixin.entity.player;

import net.taltetro.koalalib.common.items.vanillamodified.CustomBundleItem;
import net.taltetro.koalalib.compat.KoalaCompatServices;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3468;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public class PlayerInventoryMixin {

    @Shadow @Final public class_1657 field_7546;

    @Inject(method = "insertStack(ILnet/minecraft/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    public void koalalib$insertStack(int slot, class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        // Neither loop stops after a success, so each later qualifying bundle is also offered the
        // same stack object.
        for (class_1799 trinket : KoalaCompatServices.TRINKETS_COMPAT.getEquippedTrinkets(this.field_7546)) {
            if (this.koalalib$addItemToBundle(stack, trinket)) {
                cir.setReturnValue(true);
            }
        }
        for (int i = 0; i < this.field_7546.method_31548().method_5439(); i++) {
            class_1799 bundleStack = this.field_7546.method_31548().method_5438(i);
            if (this.koalalib$addItemToBundle(stack, bundleStack)) {
                cir.setReturnValue(true);
            }
        }
    }

    @Unique
    private boolean koalalib$addItemToBundle(class_1799 stack, class_1799 bundleStack) {
        if (bundleStack.method_7909() instanceof CustomBundleItem bundle && bundle.canInsertOnPickup()) {
            int max = bundle.getMaxInsertables(bundleStack);
            // The count is read before addToBundle runs and is capped by the bundle's limit for
            // the statistic. For example, 20 items going into a bundle whose getMaxInsertables
            // returns 16 adds 16 to the class_3468.field_15392 statistic for that item.
            int count = stack.method_7947();
            if (CustomBundleItem.addToBundle(bundleStack, stack)) {
                this.field_7546.method_7342(class_3468.field_15392.method_14956(stack.method_7909()), Math.min(count, max));
                bundle.playInsertSound(this.field_7546);
                return true;
            }
        }
        return false;
    }
}
