/*
 * Immutable microdegree point used as a value: equals and hashCode agree on the two int
 * coordinates.
 */
package com.didi.hawiinav.core.model.car;

/**
 * A point in microdegrees; two points are equal when both coordinates are.
 */
public class GeoPoint {

    public final int latitudeE6;
    public final int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GeoPoint)) {
            return false;
        }
        GeoPoint p = (GeoPoint) o;
        return p.latitudeE6 == latitudeE6 && p.longitudeE6 == longitudeE6;
    }

    @Override
    public int hashCode() {
        // Equal points hash alike; e.g. 39900000, 116400000 gives 31 * 39900000 + 116400000 =
        // 1353300000, and larger sums simply wrap in int arithmetic.
        return 31 * latitudeE6 + longitudeE6;
    }
}
