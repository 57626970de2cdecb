/*
 * Empty class with nothing to read or set.
 */
package com.sdk.poibase.model.guideinfo;

public class PoiGuideInfo {
}
