/*
 * Forwards analytics events to the Omega SDK through reflection, so the SDK is used only when its
 * class is present at runtime. The holder idiom creates one instance on first use, and its
 * constructor looks the class up once. If that lookup fails the field stays null, every method
 * does nothing, and getOmegaId returns an empty string.
 */
package com.didichuxing.upgrade.tracking;

import com.didichuxing.upgrade.common.ReflectInvoker;

import java.util.Map;

/**
 * @Description Omega 埋点
 */
public class OmegaTracker {

    private Class<?>     omegaSdkClass;

    private OmegaTracker() {
        try {
            omegaSdkClass = Class.forName("com.didichuxing.omega.sdk.init.OmegaSDK");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static class Holder {
        public static final OmegaTracker INSTANCE = new OmegaTracker();
    }

    public static OmegaTracker getInstance() {
        return Holder.INSTANCE;
    }

    public void trackEvent(String event) {
        if (omegaSdkClass != null) {
            // The parameter-type array picks the one-argument trackEvent overload.
            ReflectInvoker.invoke(omegaSdkClass, "trackEvent", new Class[] {String.class}, new
                    Object[] {event});
        }
    }

    public void trackEventWithParams(String event, Map<String, Object> params) {
        if (omegaSdkClass != null) {
            // Same method name, but the Map parameter type selects the overload that also takes
            // event parameters.
            ReflectInvoker.invoke(omegaSdkClass, "trackEvent", new
                    Class[] {String.class, Map.class}, new Object[] {event, params});
        }
    }

    public String getOmegaId(){
        if (omegaSdkClass != null) {
            // Null types and arguments select the no-argument method; the result is cast to
            // String.
            return (String) ReflectInvoker.invoke(omegaSdkClass, "getOmegaId", null, null);
        }
        return "";
    }


}
