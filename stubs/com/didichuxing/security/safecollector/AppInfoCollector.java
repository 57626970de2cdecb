/*
 * Stand-in for the security collector SDK, which no registry serves.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;

public class AppInfoCollector {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
