// Stand-in for Minecraft's PlayerAdvancementTracker.
package net.minecraft;

import java.util.*;

public class class_2985 {
    private final Map<class_161, class_167> progress = new HashMap<>();
    public class_167 method_12882(class_161 advancement) { return progress.computeIfAbsent(advancement, key -> new class_167()); }
    /**
     * Completes the advancement for any criterion, unlike Minecraft.
     */
    public void method_12878(class_161 advancement, String criterion) { method_12882(advancement).done = true; }
}
