/*
 * A plain mutable record of a distance and a name in public fields.
 */
package com.didi.hawiinav.light.routeoptions;

public class RouteWaypoint {

    public double distance;
    public String name;

}
