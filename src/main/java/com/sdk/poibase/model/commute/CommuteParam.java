/*
 * Empty class; a new instance carries nothing to configure.
 */
package com.sdk.poibase.model.commute;

public class CommuteParam {
}
