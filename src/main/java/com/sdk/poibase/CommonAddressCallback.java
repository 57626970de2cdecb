/*
 * Interface with no methods, so a class can implement it without adding any code.
 */
package com.sdk.poibase;

public interface CommonAddressCallback {
}
