/*
 * Builds one POST request for an order's recommended-passenger card and passes it to the shared
 * request executor, which delivers the parsed response to the caller's callback on the main
 * thread.
 */
package com.peltelin.driver.order_serving.serving.component.recommendpsg.recommend

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.ServiceHostProvider
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestExecutor
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse

/**
 * Holds no state, so each call builds a new request independently.
 */
class RecommendPsgRequester {
    /**
     * Requests the recommended-passenger card for the given order, sending the driver's current position.
     */
    fun recommendPassenger(orderId: String?, callback: NetRequestCallback<RecommendPsgResponse>?): Any? {
        // Latitude and longitude are read while the request is built, so the request carries the
        // position at call time.
        val request = NetRequest.Builder()
            .setBaseUrl(ServiceHostProvider.getInstance().getBaseUrl())
            .setApi("dRecommendCard")
            .setRequestType(NetRequestType.POST)
            .setCallbackThread(ThreadType.MAIN)
            .addParam("oid", orderId)
            .addParam("need_content", 1)
            .addParam("lat", LocationService.getInstance().getLatitude())
            .addParam("lng", LocationService.getInstance().getLongitude())
            .build()

        // Returns the executor's own result unchanged.
        return NetRequestExecutor.getInstance().execute(request, callback)
    }
}
