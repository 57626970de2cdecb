/*
 * Holds the last clicked POI, null until the first click; each BasePoiClickListener click
 * overwrites it.
 */
package com.didi.sdk.map.common.base.model;

import com.sdk.poibase.model.RpcPoi;

/**
 * A clickable POI marker on the home page map; it knows the POI last clicked on it.
 */
public class HpCommonPoiMarker {

    private RpcPoi clickedPoi;

    public RpcPoi getClickedPoi() {
        return clickedPoi;
    }

    public void setClickedPoi(RpcPoi poi) {
        clickedPoi = poi;
    }
}
