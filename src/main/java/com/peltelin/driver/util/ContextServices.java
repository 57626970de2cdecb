/*
 * Forwards to Context.getSystemService by name; callers cast the returned Object themselves.
 */
package com.peltelin.driver.util;

import android.content.Context;

public class ContextServices {

    public static Object getSystemService(Context context, String name) {
        return context.getSystemService(name);
    }
}
