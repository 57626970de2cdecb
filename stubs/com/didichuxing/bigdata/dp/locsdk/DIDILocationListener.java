/*
 * Stand-in for the location SDK, which no registry serves: it relays the locations of the
 * device that Android's LocationManager reports.
 */
package com.didichuxing.bigdata.dp.locsdk;

public interface DIDILocationListener {

    void onLocationChanged(DIDILocation location);
}
