/*
 * Singleton owning one ConfigServiceProvider, so every getConfigProvider caller shares the same
 * listener slot.
 */
package com.didi.sdk.business.api;

public class ServiceLocator {

    private static final ServiceLocator instance = new ServiceLocator();

    private final ConfigServiceProvider configProvider = new ConfigServiceProvider();

    public static ServiceLocator getInstance() {
        return instance;
    }

    public ConfigServiceProvider getConfigProvider() {
        return configProvider;
    }
}
