/*
 * Stores the package name once at init and hands it out statically; getPackageName returns null
 * until init runs.
 */
package com.didichuxing.upgrade.util;

import android.content.Context;

/**
 * The app the upgrade SDK runs in, handed over by the app start.
 */
public class AppInfo {

    private static volatile String packageName;

    public static void init(Context context) {
        packageName = context.getPackageName();
    }

    public static String getPackageName() {
        return packageName;
    }
}
