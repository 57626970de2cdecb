/*
 * Immutable wrapper giving POI code one Map instance through getMap.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.common.map.Map;

/**
 * The map a POI page works on.
 */
public class MapParam {

    private final Map map;

    public MapParam(Map map) {
        this.map = map;
    }

    public Map getMap() {
        return map;
    }
}
