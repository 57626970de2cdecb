/*
 * Keeps one "feedback" folder under the app's cache directory. init must run with a non-null
 * Context before getCacheDirectory returns anything but null.
 */
package com.didichuxing.afanty.feedback.util;

import android.content.Context;

import java.io.File;

public class FeedbackCacheDir {

    private static File cacheDirectory;

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        File mainCache = context.getCacheDir();
        cacheDirectory = new File(mainCache, "feedback");
        ensureDirectory(cacheDirectory);
    }

    public static File getCacheDirectory() {
        return cacheDirectory;
    }

    public static void ensureDirectory(File directory) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

}
