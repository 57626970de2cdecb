/*
 * Immutable list row wrapping the RpcPoi it was built with; null is not rejected.
 */
package com.didi.sdk.map.common.base.list.model;

import com.sdk.poibase.model.RpcPoi;

/**
 * A row of a POI list.
 */
public class PoiListItem {

    private final RpcPoi poi;

    public PoiListItem(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }
}
