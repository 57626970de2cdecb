/*
 * Tolerant comparison of map positions.
 */
package com.didi.sdk.map.common.base.support;

import com.didi.common.map.model.LatLng;

public class LatLngUtils {

    /**
     * Positions closer than this many degrees count as one.
     */
    private static final double EPSILON = 1e-6;

    public static boolean isSameLatLng(LatLng a, LatLng b) {
        // Two nulls give false; latitudes 30.0000001 and 30.0000005 differ by 4e-7, under 1e-6, so
        // they match.
        return a != null && b != null
                && Math.abs(a.latitude - b.latitude) < EPSILON
                && Math.abs(a.longitude - b.longitude) < EPSILON;
    }
}
