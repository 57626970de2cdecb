/*
 * Receives location updates with coordinates and an address; fallback use defaults to off.
 */
package com.sdk.poibase;

import android.content.Context;

public interface LocationListener {
    void onLocationChanged(Context context, double lat, double lon, String address);

    default boolean shouldUseFallback() {
        return false;
    }
}
