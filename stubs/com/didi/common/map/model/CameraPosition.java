/*
 * Stand-in for the map SDK, which no registry serves: plain values, no drawing.
 */
package com.didi.common.map.model;

public class CameraPosition {

    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
