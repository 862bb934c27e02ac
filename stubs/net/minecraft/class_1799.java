// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 method_7909) { public static final class_1799 field_8037 = new class_1799(null); }
