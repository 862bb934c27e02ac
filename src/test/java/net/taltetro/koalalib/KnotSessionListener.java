package net.taltetro.koalalib;

import net.fabricmc.loader.Knot;
import org.junit.platform.launcher.*;

// Boots the host, and so the mod, before JUnit loads a game class
public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Knot.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
