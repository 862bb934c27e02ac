// Stand-in for Minecraft's ServerAdvancementLoader.
package net.minecraft;

import java.util.*;

public class class_2989 {
    private final Map<class_2960, class_161> advancements = new HashMap<>();
    public class_161 method_12896(class_2960 id) { return advancements.get(id); }
    public void add(class_161 advancement) { advancements.put(advancement.method_688(), advancement); }
}
