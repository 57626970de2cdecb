/*
 * Calls a public static method found by reflection, turning any failure into a log line and a null
 * result.
 */
package com.didichuxing.upgrade.common;

import com.didichuxing.upgrade.util.UpgradeLogger;

import java.lang.reflect.Method;

public class ReflectInvoker {

    /**
     * Calls the static method of cls by name and parameter types; null when it fails.
     */
    public static Object invoke(Class<?> cls, String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            // getMethod sees public methods only, and the types must match exactly, so
            // Integer.class does not find an int parameter.
            Method method = cls.getMethod(methodName, parameterTypes);
            // A void method also yields null here, the same result as a failure.
            return method.invoke(null, args);
        } catch (Exception e) {
            UpgradeLogger.log("ReflectInvoker", cls.getName() + "." + methodName + " failed: " + e);
            return null;
        }
    }
}
