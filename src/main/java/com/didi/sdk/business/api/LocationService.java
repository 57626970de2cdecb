/*
 * Abstract location service looked up through ServiceFactory; callers use getInstance, then start,
 * the getters and listeners.
 */
package com.didi.sdk.business.api;

import android.content.Context;

import com.didichuxing.foundation.service.ServiceFactory;

/**
 * The driver's location; the implementation is registered for ServiceFactory.
 */
public abstract class LocationService {

    public static LocationService getInstance() {
        // Asks ServiceFactory on every call rather than caching the instance.
        return ServiceFactory.getService(LocationService.class).get();
    }

    /**
     * Called by the app start: begins taking the device's locations.
     */
    public abstract void start(Context context);

    public abstract double getLatitude();

    public abstract double getLongitude();

    /**
     * Listeners receive every event, update and message the implementation broadcasts.
     */
    public abstract void addListener(LocationApi.LocationListener listener);

    public abstract void removeListener(LocationApi.LocationListener listener);
}
