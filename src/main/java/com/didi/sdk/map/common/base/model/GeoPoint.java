/*
 * Mutable point with public double latitude, longitude and altitude fields.
 */
package com.didi.sdk.map.common.base.model;

public class GeoPoint {

    public double latitude;
    public double longitude;
    public double altitude;
}
