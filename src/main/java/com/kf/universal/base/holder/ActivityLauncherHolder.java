/*
 * Keeps one process-wide HeaderProvider in a static field; getLauncher returns null until
 * setLauncher runs, and each set replaces the last.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.bridge.provider.HeaderProvider;

public class ActivityLauncherHolder {

    private static HeaderProvider launcher;

    public static HeaderProvider getLauncher() {
        return launcher;
    }

    public static void setLauncher(HeaderProvider launcher) {
        ActivityLauncherHolder.launcher = launcher;
    }
}
