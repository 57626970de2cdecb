package com.didi.speech.res.util;

import android.util.Log;

public class ResLogger {

    private static final String TAG = "SpeechRes";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
