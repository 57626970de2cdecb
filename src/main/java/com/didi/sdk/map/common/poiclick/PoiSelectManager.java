/*
 * Singleton holding the latest POI selection as one immutable Selection, swapped whole on each
 * selectPoi.
 */
package com.didi.sdk.map.common.poiclick;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

/**
 * Keeps the POI selected on the map and how it was selected.
 */
public class PoiSelectManager {

    private static final PoiSelectManager instance = new PoiSelectManager();

    private volatile Selection selection;

    public static PoiSelectManager getInstance() {
        return instance;
    }

    public void selectPoi(RpcPoi poi, boolean moveMap, LatLng latLng, MapVendor mapType,
            String operation, String source) {
        // Builds the whole Selection before the volatile write, so a reader never sees fields from
        // two different selections; the newest call wins.
        selection = new Selection(poi, moveMap, latLng, mapType, operation, source);
    }

    /**
     * Null until a POI is selected.
     */
    public Selection getSelection() {
        return selection;
    }

    /**
     * Every field is final, so a Selection taken from getSelection never changes afterwards.
     */
    public static class Selection {
        public final RpcPoi poi;
        public final boolean moveMap;
        public final LatLng latLng;
        public final MapVendor mapType;
        public final String operation;
        public final String source;

        /**
         * Package-private constructor; no argument is checked, so any field may be null.
         */
        Selection(RpcPoi poi, boolean moveMap, LatLng latLng, MapVendor mapType, String operation,
                String source) {
            this.poi = poi;
            this.moveMap = moveMap;
            this.latLng = latLng;
            this.mapType = mapType;
            this.operation = operation;
            this.source = source;
        }
    }
}
