/*
 * Guide node compared and hashed by its point alone.
 */
package com.didi.hawiinav.guide.turn;

import com.didi.hawiinav.core.model.car.GeoPoint;

import java.util.Objects;

/**
 * A turn or cross node of a route guide, at a point.
 */
public class RouteSegment {

    public GeoPoint point;

    @Override
    public boolean equals(Object o) {
        // Two segments with null points are equal; changing point while a segment is a hash key
        // makes it unfindable.
        return o instanceof RouteSegment && Objects.equals(point, ((RouteSegment) o).point);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(point);
    }
}
