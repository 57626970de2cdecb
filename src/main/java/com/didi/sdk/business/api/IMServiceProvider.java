/*
 * Groups the IM service's Callback interface, which declares no methods.
 */
package com.didi.sdk.business.api;

public interface IMServiceProvider {

    interface Callback {
    }
}
