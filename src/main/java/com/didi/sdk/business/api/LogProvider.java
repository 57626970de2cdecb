/*
 * Singleton that writes info-level lines to Android's log under the caller's tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

public class LogProvider {

    private static final LogProvider instance = new LogProvider();

    public static LogProvider getInstance() {
        return instance;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
