/*
 * Empty class despite its name; it holds no items.
 */
package com.sdk.poibase.model.station;

public class AirportList {
}
