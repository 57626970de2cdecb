/*
 * Sends tracking events through OmegaSDK. General events get the passenger and city ids from
 * PayBaseParamUtil's common parameters added to them. Bind-failure events are chosen by pay
 * channel type.
 */
package com.didi.payment.sign.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PayBaseParamUtil;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点工具类
 */
public class OmegaTracker {

    public static void trackEvent(Context context, String eventName) {
        // Passes a fresh mutable map because the overload below writes into it.
        trackEvent(context, eventName, new HashMap<>());
    }

    public  static void trackEvent(Context context, String eventName, Map<String, Object> params) {
        Map commonParams = PayBaseParamUtil.getCommonParams(context);
        // Writes into the caller's map, so the caller must pass a mutable map; an unmodifiable one
        // throws here.
        params.put(TrackingConstants.ParamKeys.PASSENGER_ID, commonParams.get("uid"));
        params.put(TrackingConstants.ParamKeys.CITY_ID, commonParams.get("city_id"));

        OmegaSDK.trackEvent(eventName, params);
    }

    public static void trackBindError(int payType, String msg){
        String event = null;
        // 按支付渠道选择绑定失败埋点事件，其余渠道不上报
        switch (payType){
            case 134 :
                event = TrackingConstants.EventNames.ALIPAY_BIND_ERROR;
                break;
            case 133 :
            case 194 :
                event = TrackingConstants.EventNames.WECHAT_BIND_ERROR;
                break;
        }

        // For example, type 194 falls through with 133 to the WeChat event and 134 sends the
        // Alipay one, while any other type leaves event null, so nothing is reported.
        if(!TextUtils.isEmpty(event)){
            Map<String,Object> params = new HashMap<>();
            params.put("errMsg",msg);
            OmegaSDK.trackEvent(event, "", params);
        }
    }
}
