/*
 * Writes info and error messages to Logcat under the shared tag from FeedbackKeys, at Log.i and
 * Log.e levels.
 */
package com.didichuxing.afanty.feedback.util;

import android.util.Log;

public class OmegaLog {

    public static void info(String message){
        Log.i(FeedbackKeys.omegaSdkTag,message);
    }

    public static void error(String message){
        Log.e(FeedbackKeys.omegaSdkTag,message);
    }

}
