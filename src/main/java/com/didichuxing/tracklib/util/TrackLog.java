/*
 * Writes tracker messages as info lines under one fixed log tag.
 */
package com.didichuxing.tracklib.util;

import android.util.Log;

public class TrackLog {

    public static void log(String msg) {
        Log.i("SecurityTracker", msg);
    }
}
