/*
 * Immutable pairing of a LatLng with a coordinate system name; neither is checked, so both may be
 * null.
 */
package com.didi.sdk.map.common.base.model;

import com.didi.common.map.model.LatLng;

/**
 * A position with the coordinate system it is in, such as "gcj02".
 */
public class CoordinateLatLng {

    public final LatLng latLng;
    public final String coordinateType;

    public CoordinateLatLng(LatLng latLng, String coordinateType) {
        this.latLng = latLng;
        this.coordinateType = coordinateType;
    }
}
