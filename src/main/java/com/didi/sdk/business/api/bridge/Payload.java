/*
 * Marker interface of the business bridge, declaring no methods.
 */
package com.didi.sdk.business.api.bridge;

public interface Payload {
}
