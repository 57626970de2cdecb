/*
 * Stand-in for the location SDK, which no registry serves: it relays the locations of the
 * device that Android's LocationManager reports.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

public class DIDILocation {

    private final Location location;

    DIDILocation(Location location) {
        this.location = location;
    }

    public double getLatitude() {
        return location.getLatitude();
    }

    public double getLongitude() {
        return location.getLongitude();
    }

    public String getProvider() {
        return location.getProvider();
    }

    /**
     * When the fix was taken, in milliseconds of SystemClock.elapsedRealtime().
     */
    public long getElapsedRealtime() {
        return location.getElapsedRealtimeNanos() / 1_000_000;
    }
}
