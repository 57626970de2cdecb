/*
 * Marker interface with no members; implementing it adds only the type.
 */
package com.sdk.poibase.homecompany;

public interface HomeCompanyBase {
}
