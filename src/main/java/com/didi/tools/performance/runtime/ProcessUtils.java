/*
 * Finds the name of the current process. It tries three sources in order: the Android P API, the
 * hidden ActivityThread method through reflection, then a scan of ActivityManager's running
 * processes for this pid. The first non-empty result is cached in a static field and returned.
 */
package com.didi.tools.performance.runtime;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.peltelin.driver.util.ContextServices;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {
    /**
     * Null until a lookup runs. A null or empty value may be stored here, but the emptiness check
     * fails, so the next call looks it up again.
     */
    private static String cachedProcessName;

    public static String getProcessName(Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        // The result is assigned inside the condition, so a miss still overwrites the cache before
        // the next source is tried.
        if (!TextUtils.isEmpty(cachedProcessName = getApplicationProcessName())) {
            return cachedProcessName;
        }
        if (!TextUtils.isEmpty(cachedProcessName = getProcessNameByReflection())) {
            return cachedProcessName;
        }
        // The last fallback is cached whatever it returns, including null.
        cachedProcessName = getProcessNameFromManager(context);
        return cachedProcessName;
    }

    public static String getApplicationProcessName() {
        // Application.getProcessName exists only from API 28, so older devices get null and move
        // on to the next source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return null;
    }

    public static String getProcessNameByReflection() {
        String processName = null;
        try {
            // Passing false loads the class without initializing it. Any Throwable, such as a
            // missing method or blocked reflection, is caught, and null is returned.
            Class<?> cls = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method declaredMethod = cls.getDeclaredMethod("currentProcessName");
            declaredMethod.setAccessible(true);
            Object result = declaredMethod.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    public static String getProcessNameFromManager(Context context) {
        try {
            int pid = Process.myPid();
            ActivityManager manager = (ActivityManager) ContextServices
                    .getSystemService(context, Context.ACTIVITY_SERVICE);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
                if (processInfos != null) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
                        // Returns the first entry whose pid equals this process's pid. If the list
                        // is null or has no such entry, the method returns null.
                        if (processInfo.pid == pid) {
                            return processInfo.processName;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
