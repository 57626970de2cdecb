/*
 * Stand-in for the Omega analytics SDK, which no registry serves: each event is written to
 * Logcat under the tag OmegaSDK, so a run can read what was tracked.
 */
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class OmegaSDK {

    public static final String TAG = "OmegaSDK";

    private static final String omegaId = UUID.randomUUID().toString();

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null, null);
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, null, attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Log.i(TAG, eventId + " " + attrs);
    }

    public static String getOmegaId() {
        return omegaId;
    }
}
