/*
 * Empty parameter class with only the default constructor.
 */
package com.sdk.poibase.model.endInfor;

public class DestinationPointParam {
}
