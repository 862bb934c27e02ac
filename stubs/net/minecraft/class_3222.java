// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_2985 advancementTracker = new class_2985();
    public class_3222(class_1937 world) { super(world); }
    public class_2985 method_14236() { return advancementTracker; }
}
