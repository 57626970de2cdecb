package com.didi.sdk.map.common.poiclick;

/**
 * Told what happens after a POI is clicked on the map.
 */
public interface PoiClickCallback {
}
