/*
 * Singleton holding one mutable base URL for the whole process.
 */
package com.didi.sdk.business.api;

/**
 * The API host setting: the base URL that requests go to.
 */
public class ServiceHostProvider {

    private static final ServiceHostProvider instance = new ServiceHostProvider();

    /**
     * Null until setBaseUrl; volatile, so a value set on one thread is seen by reads on others.
     */
    private volatile String baseUrl;

    public static ServiceHostProvider getInstance() {
        return instance;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
