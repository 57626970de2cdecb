/*
 * Empty parameter class holding no values.
 */
package com.sdk.poibase.model.parkline;

public class ParkLineParam {
}
