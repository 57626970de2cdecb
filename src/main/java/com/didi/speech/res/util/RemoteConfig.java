package com.didi.speech.res.util;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

/**
 * Remote config read from Apollo toggles.
 */
public class RemoteConfig {

    public static boolean getBoolean(String key) {
        return Apollo.getToggle(key).allow();
    }

    /**
     * The toggle's param, or def when the toggle is off or lacks it.
     */
    public static Object getValue(String key, String param, Object def) {
        Toggle toggle = Apollo.getToggle(key);
        return toggle.allow() ? toggle.getExperiment().getParam(param, def) : def;
    }
}
