/*
 * Every location, from start's seed or from the SDK, goes through onLocationChanged, which
 * classifies the provider, stores a LocationEvent in the cache and broadcasts it; the getters read
 * the cache's latest event and listener registration goes to the broadcaster.
 */
package com.didi.sdk.foundation.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.util.Log;

import com.didi.sdk.business.api.LocationApi;
import com.didi.sdk.business.api.LocationService;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationListener;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

/**
 * Takes the device's locations from the location SDK, keeps the latest in InMemoryLocationCache
 * and hands each to the listeners. Registered for LocationService in META-INF/services.
 */
public class DriverLocationService extends LocationService {

    private final InMemoryLocationCache cache = new InMemoryLocationCache();
    private final ListenerBroadcaster broadcaster = new ListenerBroadcaster();
    /**
     * One method reference for the service's life, so removeLocationUpdates gets the very object
     * that was requested; a new this::onLocationChanged would be a different object.
     */
    private final DIDILocationListener relay = this::onLocationChanged;

    /**
     * Starts from the device's last known location, then follows its updates; listeners hear that
     * updates run, and that the location is fresh when that last fix is at most
     * InMemoryLocationCache.cacheExpiryMillis old. Starting again does not follow the updates twice.
     */
    @Override
    public void start(Context context) {
        DIDILocationManager manager = DIDILocationManager.getInstance(context);
        cache.reset();
        DIDILocation last = manager.getLastKnownLocation();
        // Stays false without a last known location, so listeners then hear running but not fresh.
        boolean fresh = false;
        if (last != null) {
            // The seed event reaches listeners before the onUpdate sent at the end of start.
            onLocationChanged(last);
            fresh = SystemClock.elapsedRealtime() - last.getElapsedRealtime() <= InMemoryLocationCache.cacheExpiryMillis;
        }
        manager.removeLocationUpdates(relay);
        manager.requestLocationUpdates(relay);
        // errno 0 on every start; no other place in this class sends onUpdate.
        broadcaster.notifyListeners(0, new LocationApi.LocationUpdate(true, fresh));
    }

    void onLocationChanged(DIDILocation location) {
        String provider = location.getProvider();
        // Compares with Android's provider names; any other name or null gives TYPE_OTHER, e.g.
        // passive gives 0.
        int type = LocationManager.GPS_PROVIDER.equals(provider) ? LocationApi.LocationEvent.TYPE_GPS
                : LocationManager.NETWORK_PROVIDER.equals(provider) ? LocationApi.LocationEvent.TYPE_NETWORK
                : LocationApi.LocationEvent.TYPE_OTHER;
        LocationApi.LocationEvent event = new LocationApi.LocationEvent(type, provider,
                location.getLatitude(), location.getLongitude());
        cache.updateLocation(event);
        if (!cache.isValid()) {
            // An event the cache rejects is still broadcast below; this warning comes first.
            broadcaster.notifyListeners(provider, Log.WARN, "unusable location " + event);
        }
        broadcaster.notifyListeners(event);
    }

    /**
     * 0 until the app has a location.
     */
    @Override
    public double getLatitude() {
        LocationApi.LocationEvent latest = cache.getLatestLocation();
        return latest == null ? 0 : latest.getLatitude();
    }

    @Override
    public double getLongitude() {
        // Same 0 fallback as getLatitude, so before any location the position reads 0,0, which
        // isUsable rejects.
        LocationApi.LocationEvent latest = cache.getLatestLocation();
        return latest == null ? 0 : latest.getLongitude();
    }

    @Override
    public void addListener(LocationApi.LocationListener listener) {
        broadcaster.addListener(listener);
    }

    @Override
    public void removeListener(LocationApi.LocationListener listener) {
        broadcaster.removeListener(listener);
    }
}
