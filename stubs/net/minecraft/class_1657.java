// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_1796 itemCooldownManager = new class_1796();
    private class_1799 activeItemStack = class_1799.field_8037;
    public class_1657(class_1937 world) { super(world); }
    public void method_5773() {}
    public class_1796 method_7357() { return itemCooldownManager; }
    public class_1799 method_6030() { return activeItemStack; }
    public void setActiveItem(class_1799 stack) { activeItemStack = stack; }
    public void method_6021() { activeItemStack = class_1799.field_8037; }
    /**
     * Only clears the active item; Minecraft also cools down the vanilla shield.
     */
    public void method_7284(boolean sprinting) { method_6021(); }
}
