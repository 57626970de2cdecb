/*
 * Singleton: init once with a Context, then getStorage hands out SharedPreferences wrappers.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named key-value storages kept across restarts, in the app's SharedPreferences.
 */
public class StorageServiceHub {

    private static final StorageServiceHub instance = new StorageServiceHub();

    private Context context;

    public static StorageServiceHub getInstance() {
        return instance;
    }

    /**
     * Called by the app start, before any storage is asked for.
     */
    public void init(Context context) {
        // Keeps the application context, so no activity is held past its life.
        this.context = context.getApplicationContext();
    }

    public Storage getStorage(String name) {
        // Before init, context is null and this throws NullPointerException; each call makes a new
        // wrapper over the same named file.
        return new Storage(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static class Storage {

        private final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean getBoolean(String key, boolean def) {
            return preferences.getBoolean(key, def);
        }

        public void putBoolean(String key, boolean value) {
            // apply changes the in-memory values at once and writes to disk in the background.
            preferences.edit().putBoolean(key, value).apply();
        }
    }
}
