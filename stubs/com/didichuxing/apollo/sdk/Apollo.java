/*
 * Stand-in for the Apollo toggle SDK (remote feature switches), which no registry serves. The
 * toggles are held in memory; publish plays the part of the config server.
 */
package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class Apollo {

    private static final Map<String, Toggle> toggles = new ConcurrentHashMap<>();
    private static final Set<UpdateListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * Told the name of each toggle that is published.
     */
    public interface UpdateListener {
        void onToggleUpdated(String name);
    }

    /**
     * An unknown toggle is not allowed.
     */
    public static Toggle getToggle(String name) {
        return getToggle(name, false);
    }

    /**
     * An unknown toggle is allowed as def says, with no params.
     */
    public static Toggle getToggle(String name, boolean def) {
        Toggle toggle = toggles.get(name);
        return toggle != null ? toggle : new Toggle(def, null);
    }

    /**
     * Replaces the toggle of that name and tells every update listener.
     */
    public static void publish(String name, boolean allow, Map<String, Object> params) {
        toggles.put(name, new Toggle(allow, params));
        for (UpdateListener listener : listeners) {
            listener.onToggleUpdated(name);
        }
    }

    public static void addUpdateListener(UpdateListener listener) {
        listeners.add(listener);
    }
}
