/*
 * Stand-in for the location SDK, which no registry serves: it relays the locations of the
 * device that Android's LocationManager reports.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint("MissingPermission")
public class DIDILocationManager {

    private static volatile DIDILocationManager instance;

    private final Context appContext;
    private final LocationManager locationManager;
    private final Map<DIDILocationListener, LocationListener> relays = new ConcurrentHashMap<>();

    private DIDILocationManager(Context appContext) {
        this.appContext = appContext;
        locationManager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * One manager per application.
     */
    public static DIDILocationManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        synchronized (DIDILocationManager.class) {
            if (instance == null || instance.appContext != appContext) {
                instance = new DIDILocationManager(appContext);
            }
            return instance;
        }
    }

    /**
     * The newest of the last locations the device's providers know, or null when none has one.
     */
    public DIDILocation getLastKnownLocation() {
        Location latest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (latest == null || location.getTime() > latest.getTime())) {
                latest = location;
            }
        }
        return latest == null ? null : new DIDILocation(latest);
    }

    /**
     * Relays every location of the GPS and network providers to listener, on the main thread.
     */
    public void requestLocationUpdates(DIDILocationListener listener) {
        LocationListener relay = location -> listener.onLocationChanged(new DIDILocation(location));
        relays.put(listener, relay);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.getAllProviders().contains(provider)) {
                locationManager.requestLocationUpdates(provider, 1000L, 0f, relay, Looper.getMainLooper());
            }
        }
    }

    public void removeLocationUpdates(DIDILocationListener listener) {
        LocationListener relay = relays.remove(listener);
        if (relay != null) {
            locationManager.removeUpdates(relay);
        }
    }
}
