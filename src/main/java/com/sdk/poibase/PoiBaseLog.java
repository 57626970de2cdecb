/*
 * Writes info lines under the caller's tag. info formats with String.format, so a stray % in
 * format throws instead of logging.
 */
package com.sdk.poibase;

import android.util.Log;

public class PoiBaseLog {

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void info(String tag, String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }
}
