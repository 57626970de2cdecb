/*
 * Stand-in for the Omega feedback SDK's helper, which no registry serves.
 */
package com.didichuxing.omega.sdk.feedback.util;

import android.app.ActivityThread;
import android.app.Application;

public class SwarmUtil {

    /**
     * The application of the running process.
     */
    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }
}
