/*
 * Groups the Poi type, which declares no members, under the map service.
 */
package com.didi.sdk.business.api;

public interface MapServiceProvider {

    class Poi {
    }
}
