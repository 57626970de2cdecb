/*
 * Holds process-wide gateway settings in static fields, filled from tracker and environment
 * contexts by the two apply methods and read back through the getters. The setters are private, so
 * those apply calls are the only way to change the values. A null key or secret, or an empty URL,
 * leaves the previous value in place.
 */
package com.didichuxing.tracklib.config;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class GatewayConfig {
    private static String appKey = "";
    public static final String DEFAULT_PINZHI_URL = "https://quality-gateway.example:443/kop_osim/gateway?";
    private static String gatewayUrl = "https://tracking-gateway.example:443/gateway?";
    private static String appSecret = "";
    public static final String DEFAULT_GATEWAY_URL = "https://tracking-gateway.example:443/gateway?";
    /**
     * Null until applyEnvContext runs with a non-null context.
     */
    private static Map<String, String> kopHeaders;

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String key) {
        if (key != null) {
            appKey = key;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String secret) {
        if (secret != null) {
            appSecret = secret;
        }
    }

    private static void setGatewayUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            gatewayUrl = url;
        }
    }

    public static Map<String, String> getKopHeaders() {
        return kopHeaders;
    }

    private static void setKopHeaders(Map<String, String> headers) {
        // Copies the map, so later changes to the caller's map are not seen here; a null map makes
        // the HashMap constructor throw NullPointerException.
        kopHeaders = new HashMap<>(headers);
    }

    public static void applyTrackerContext(ITrackerContext tracker) {
        if (tracker != null) {
            setAppKey(tracker.getAppKey());
            setAppSecret(tracker.getAppSecret());
        }
    }

    public static void applyEnvContext(IEnvContext env) {
        if (env != null) {
            setGatewayUrl(env.getUrlKop());
            setKopHeaders(env.getKopHeaders());
        }
    }
}
