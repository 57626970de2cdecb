/*
 * Singleton over Apollo's static toggle calls; the listener overloads also subscribe to updates
 * and re-read the toggle by name.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * Apollo toggles for the business modules, with update listeners.
 */
public class ApolloToggleProvider {

    private static final ApolloToggleProvider instance = new ApolloToggleProvider();

    public static ApolloToggleProvider getInstance() {
        return instance;
    }

    /**
     * Gets the toggle again each time it is published.
     */
    public interface ToggleListener {
        void onToggleChanged(IToggle toggle);
    }

    public IToggle getToggle(String name, boolean def) {
        return Apollo.getToggle(name, def);
    }

    public IToggle getToggle(String name, ToggleListener listener) {
        return getToggle(name, false, listener);
    }

    public IToggle getToggle(String name, boolean def, ToggleListener listener) {
        // Each call registers a new lambda; when an update names this toggle, the listener gets a
        // fresh Apollo.getToggle read with the same def.
        Apollo.addUpdateListener(updated -> {
            if (name.equals(updated)) {
                listener.onToggleChanged(Apollo.getToggle(name, def));
            }
        });
        // The current value is returned right away; the listener only hears of later updates.
        return Apollo.getToggle(name, def);
    }
}
