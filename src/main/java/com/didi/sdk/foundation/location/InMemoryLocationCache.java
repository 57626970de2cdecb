/*
 * Keeps the latest location event in memory with the elapsed-realtime moment it arrived.
 * updateLocation stores each event and sets the validity flag from its usability, while reset
 * clears only that flag, so isFresh may still report true after a reset.
 */
package com.didi.sdk.foundation.location;

import android.os.SystemClock;

import com.didi.sdk.business.api.LocationApi;

final class InMemoryLocationCache {
    /**
     * An event stored at elapsed time 100000 ms counts as fresh through 135000 ms inclusive.
     */
    public static final long cacheExpiryMillis = 35000L;

    private LocationApi.LocationEvent latestLocation;
    private long updateTime;
    private volatile boolean valid = false;

    public void updateLocation(LocationApi.LocationEvent latestLocation) {
        updateTime = SystemClock.elapsedRealtime();
        // Logs only the first event or a change of type, so repeated same-type updates stay quiet.
        if (this.latestLocation == null
                || latestLocation.getType() != this.latestLocation.getType()) {
            LocationLogger.log("onLocationChanged: " +latestLocation.getProvider() + ", "+ latestLocation.getType() + "("
                    + latestLocation.getLatitude() + "," + latestLocation.getLongitude() + "), updateTime = " + updateTime);
        }
        this.latestLocation = latestLocation;
        valid = latestLocation.isUsable();
    }

    public void reset() {
        LocationLogger.log("CachedLocation reset");
        valid = false;
    }

    public boolean isFresh() {
        return latestLocation != null
                && SystemClock.elapsedRealtime() - updateTime <= cacheExpiryMillis;
    }

    public boolean isValid() {
        return valid;
    }

    public LocationApi.LocationEvent getLatestLocation() {
        return latestLocation;
    }

    @Override
    public String toString() {
        return "KfLocationInMemory{" +
                "latestLocation=" + latestLocation +
                ", updateTime=" + updateTime +
                '}';
    }

}
