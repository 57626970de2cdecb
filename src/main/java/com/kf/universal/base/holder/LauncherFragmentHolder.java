/*
 * Keeps one process-wide ParamsProvider in a static field; getLauncher returns null until
 * setLauncher runs, and each set replaces the last.
 */
package com.kf.universal.base.holder;

import com.kf.universal.base.bridge.provider.ParamsProvider;

public class LauncherFragmentHolder {

    private static ParamsProvider launcher;

    public static ParamsProvider getLauncher() {
        return launcher;
    }

    public static void setLauncher(ParamsProvider launcher) {
        LauncherFragmentHolder.launcher = launcher;
    }
}
