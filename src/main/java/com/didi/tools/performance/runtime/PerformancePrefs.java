/*
 * Wraps the SharedPreferences file "performance" behind a lazily created, process-wide singleton
 * and defines key names for the page-speed, launch-speed and net-config settings. Every write goes
 * through one shared editor and is committed synchronously before the method returns. Reads go
 * straight to the preferences object.
 */
package com.didi.tools.performance.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PerformancePrefs {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile PerformancePrefs instance;

    public static final String prefsName = "performance";
    public static final String pageSpeedEnable = "page_speed_enable";
    public static final String netConfig = "net_config";
    public static final String launchSpeedEnable = "launch_speed_enable";

    private Context context;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private PerformancePrefs(Context ctx) {
        context = ctx;
        preferences = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Only the first caller's context is kept, and later calls ignore their argument. The second
     * null check inside the lock stops two racing threads from each building an instance.
     */
    public static PerformancePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (PerformancePrefs.class) {
                if (instance == null) {
                    instance = new PerformancePrefs(context);
                }
            }
        }
        return instance;
    }

    // An empty value removes the key.
    public void putString(String key, String value) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value deletes the key
        // instead of storing it.
        if (!TextUtils.isEmpty(value)) {
            editor.putString(key, value);
        } else {
            editor.remove(key);
        }
        commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        commit();
    }

    public void clear() {
        editor.clear();
        commit();
    }

    /**
     * commit writes to disk on the calling thread and returns whether it succeeded. That result is
     * discarded here, so a failed write goes unnoticed.
     */
    private void commit() {
        editor.commit();
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String getString(String key, String def) {
        return preferences.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences.getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        commit();
    }

    public int getInt(String key, int def) {
        return preferences.getInt(key, def);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        commit();
    }

    public long getLong(String key, long def) {
        return preferences.getLong(key, def);
    }
}
