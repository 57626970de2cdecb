/*
 * Empty class; its instances hold no result values at all.
 */
package com.sdk.poibase.model.commute;

public class CommuteResult {
}
