/*
 * One shared map: setCommonParams replaces it whole and getCommonParams hands out copies.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The common params of payment requests and events: the signed-in user's uid and city_id.
 */
public class PayBaseParamUtil {

    private static volatile Map<String, Object> commonParams = new HashMap<>();

    /**
     * Set by the login layer when the user or city changes.
     */
    public static void setCommonParams(Map<String, Object> params) {
        // Builds the copy before the volatile write, so readers see the old or the new params
        // whole; a null map throws NullPointerException.
        commonParams = new HashMap<>(params);
    }

    /**
     * A new map each call, so callers may change it.
     */
    public static Map<String, Object> getCommonParams(Context context) {
        return new HashMap<>(commonParams);
    }
}
