/*
 * Empty parameter class; it adds nothing to Object.
 */
package com.sdk.poibase.model.reversegeo;

public class ReverseGeoParam {
}
