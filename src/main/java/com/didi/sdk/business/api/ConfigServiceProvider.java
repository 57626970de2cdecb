/*
 * Of its two receivers only the registered ConfigListener is guarded; a throwing own listener
 * propagates and stops the registered one being reached.
 */
package com.didi.sdk.business.api;

import com.didichuxing.foundation.service.ServiceFactory;

/**
 * The app's config service: a config change goes to its listener, then to the ConfigListener
 * registered for ServiceBridge.
 */
public class ConfigServiceProvider {

    public interface Config {
        interface Listener {
            void onConfigChanged(String config);
        }
    }

    private volatile Config.Listener listener;

    public void setListener(Config.Listener listener) {
        this.listener = listener;
    }

    public void onConfigChanged(String config) {
        // Reads the volatile field once, so a concurrent setListener(null) between check and call
        // can't cause a NullPointerException.
        Config.Listener current = listener;
        if (current != null) {
            current.onConfigChanged(config);
        }
        ServiceBridge.ConfigListener registered =
                ServiceFactory.getService(ServiceBridge.ConfigListener.class).get();
        if (registered != null) {
            // ConfigListener.onConfigChanged declares throws Exception, so failures are caught and
            // logged at info level rather than thrown to the caller.
            try {
                registered.onConfigChanged(config);
            } catch (Exception e) {
                LogProvider.getInstance().info("ConfigServiceProvider", "config listener failed: " + e);
            }
        }
    }
}
