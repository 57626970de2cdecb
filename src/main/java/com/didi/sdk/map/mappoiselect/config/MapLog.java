/*
 * Writes info lines to Android's log under the caller's tag.
 */
package com.didi.sdk.map.mappoiselect.config;

import android.util.Log;

public class MapLog {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
