// Stand-in for Minecraft's Advancement.
package net.minecraft;

public record class_161(class_2960 method_688) {}
