/*
 * Reads back, oldest first, every message Robolectric's ShadowLog captured under OmegaSDK.TAG, so
 * tests can check tracked events as text; last() gives the newest, or null before anything is
 * logged.
 */
package com.peltelin.driver;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * What the OmegaSDK stand-in logged in this test, one "event {params}" line per event.
 */
public final class OmegaEvents {

    public static List<String> all() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(OmegaSDK.TAG)) {
            events.add(item.msg);
        }
        return events;
    }

    public static String last() {
        List<String> events = all();
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }
}
