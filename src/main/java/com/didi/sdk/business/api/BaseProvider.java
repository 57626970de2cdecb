/*
 * Groups ConfigListener, which reports an order status and a pay status as ints.
 */
package com.didi.sdk.business.api;

public interface BaseProvider {

    interface ConfigListener {

        int getOrderStatus();

        int getPayStatus();
    }
}
