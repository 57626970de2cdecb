/*
 * Stand-in for the map SDK, which no registry serves: plain values, no drawing.
 */
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;

/**
 * A map that only keeps where its camera points.
 */
public class Map {

    private CameraPosition cameraPosition;

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Points the camera at position; animated or not, it ends at the same place.
     */
    public void moveCamera(CameraPosition position, boolean animated) {
        cameraPosition = position;
    }
}
