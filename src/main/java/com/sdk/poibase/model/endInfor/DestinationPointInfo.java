/*
 * Declares an empty class with no fields or methods.
 */
package com.sdk.poibase.model.endInfor;

public class DestinationPointInfo {
}
