/*
 * One main-Looper Handler made at class load; post queues runnables on the UI thread from any
 * thread.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

public class UiThreadHandler {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Runs r later on the main thread.
     */
    public static void post(Runnable r) {
        handler.post(r);
    }
}
