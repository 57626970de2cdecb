/*
 * Singleton holding the current map vendor for the process.
 */
package com.didi.sdk.map.manager;

import com.didi.common.map.MapVendor;

/**
 * The vendor of the map the app shows.
 */
public class MapManager {

    private static final MapManager instance = new MapManager();

    /**
     * Starts as MapVendor.DIDI; volatile, so a set on one thread is seen by getMapType on others.
     */
    private volatile MapVendor mapType = MapVendor.DIDI;

    public static MapManager getInstance() {
        return instance;
    }

    public MapVendor getMapType() {
        return mapType;
    }

    public void setMapType(MapVendor mapType) {
        this.mapType = mapType;
    }
}
