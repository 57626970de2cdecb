/*
 * Empty class with no fields, methods or constructors declared.
 */
package com.sdk.poibase.model.poi;

public class FenceInfo {
}
