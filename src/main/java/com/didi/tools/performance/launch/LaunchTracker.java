/*
 * Keeps named stage durations in one shared map and attaches a copy of them to every launch event
 * sent through OmegaSDK. Page load data goes out unchanged under its own event. recordDuration and
 * report both lock the map, so stages may be recorded and reported from different threads.
 */
package com.didi.tools.performance.launch;

import com.didi.tools.performance.LaunchConstants;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports launch and page load data to Omega; custom stage durations recorded before a launch
 * report travel with it.
 */
public class LaunchTracker {

    /**
     * Insertion-ordered, so stages appear in the order first recorded. Nothing here removes an
     * entry, so every later report carries all stages recorded so far.
     */
    private static final Map<String, Long> customStages = new LinkedHashMap<>();

    /**
     * Sent as techDaggerLaunch with the custom stages under LaunchConstants.customs.
     */
    public static void report(Map<String, Object> launchData) {
        // Copied so the caller's map is never changed. A customs key already in launchData is
        // replaced by the stage snapshot.
        Map<String, Object> data = launchData == null ? new HashMap<>() : new HashMap<>(launchData);
        synchronized (customStages) {
            // Copied inside the lock so the event holds a fixed snapshot while recording goes on.
            data.put(LaunchConstants.customs, new LinkedHashMap<>(customStages));
        }
        OmegaSDK.trackEvent(LaunchConstants.techDaggerLaunch, data);
    }

    /**
     * A stage recorded again keeps its last duration.
     */
    public static void recordDuration(String stage, long duration) {
        synchronized (customStages) {
            customStages.put(stage, duration);
        }
    }

    public static void reportPageData(Map<String, Object> pageLoad) {
        OmegaSDK.trackEvent(LaunchConstants.techDaggerPage, pageLoad);
    }
}
