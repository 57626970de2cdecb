/*
 * Forwards analytics events to OmegaSDK, adding order fields from the current pay parameters when
 * they exist.
 */
package com.kf.universal.base.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件上报
 */
public class EventTracker {

    public static void trackEvent(String eventId) {
        trackEvent(eventId, null);
    }

    public static void trackEvent(String eventId, Map<String, Object> params) {
        UniversalPayParams payParams = PayParamsHolder.Current.getPayParams();
        // Without pay parameters, the map is sent untouched, even when it is null.
        if (payParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            // These puts write into the caller's map and overwrite keys of the same name, so a
            // passed map must be mutable.
            params.put("business_id", payParams.bid);
            params.put("order_id", payParams.oid);
            params.put("order_status", payParams.orderStatus);
            params.put("carlevel", payParams.carLevel);
            // A prepay order always reports source 1; otherwise a source of 3 is sent as 3.
            params.put("source", payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
