/*
 * Declares no methods, so a lambda cannot implement it.
 */
package com.sdk.poibase;

public interface SearchTextCallback {
}
