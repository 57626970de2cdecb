/*
 * Writes info and error lines to the platform log under one shared tag.
 */
package com.didi.speech.res.util

import android.util.Log

object ResLogger {

    private const val TAG = "SpeechRes"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
