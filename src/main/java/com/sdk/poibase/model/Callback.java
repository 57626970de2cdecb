/*
 * Generic marker interface that declares type parameter T and no methods.
 */
package com.sdk.poibase.model;

public interface Callback<T> {
}
