/*
 * Writes info lines to Android's log under the fixed KfLocation tag.
 */
package com.didi.sdk.foundation.location;

import android.util.Log;

final class LocationLogger {

    static final String TAG = "KfLocation";

    static void log(String msg) {
        Log.i(TAG, msg);
    }
}
